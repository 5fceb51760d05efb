package com.renteto.vibely.vibelycall.api

import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import com.renteto.vibely.vibelycall.models.retrofit.availability.ServerReminderAvailabilities
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * The account, password-reset and reminder calls under the names their callers use, each one
 * made through the VibelyApi endpoint it stands for.
 */
class ApiClient(private val api: VibelyApi) {

    fun getUserProfile(): Flowable<AccountModel> = api.getUserProfile()

    fun createAccount(details: PurchaseDetails): Flowable<AccountModel> = api.verifyPurchase(details)

    fun updateAccount(body: CancelSubscriptionBody): Flowable<AccountModel> = api.cancelSubscription(body)

    fun resetPassword(email: String): Flowable<Void> = api.removeToken(email)

    fun createVibe(callerNumber: CallerNumber): Maybe<Any> = api.reportCallerNumber(callerNumber).firstElement()

    fun fetchVibes(body: BookOptionBody): Maybe<Any> = api.bookOption(body).firstElement()

    fun getLocationInfo(callOption: CallOption): Maybe<ServerReminderAvailabilities> =
        api.getLocationInfo(callOption).firstElement()

    fun searchVibes(callOption: CallOption): Maybe<Any> = api.saveCallOption(callOption).firstElement()
}
