/*
 * Declares the same three account operations as AccountRemote for callers above the network layer;
 * AccountRepositoryImpl answers each one by delegating to an AccountRemote.
 */
package com.renteto.vibely.vibelycall.account

import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import io.reactivex.Flowable

interface AccountRepository {
    fun getAccount(): Flowable<AccountModel>
    fun updateAccount(body: CancelSubscriptionBody): Flowable<AccountModel>
    fun createAccount(details: PurchaseDetails): Flowable<AccountModel>
}
