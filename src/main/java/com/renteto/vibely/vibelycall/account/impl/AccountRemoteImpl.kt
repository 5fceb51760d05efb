/*
 * Implements AccountRemote by forwarding each call unchanged to ApiClient, so the returned
 * Flowable is whatever the client builds, with its threading, emissions and errors passed straight
 * through.
 */
package com.renteto.vibely.vibelycall.account.impl

import com.renteto.vibely.vibelycall.api.ApiClient
import com.renteto.vibely.vibelycall.account.AccountRemote
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import io.reactivex.Flowable

class AccountRemoteImpl(
    private val apiClient: ApiClient
): AccountRemote {

    /**
     * Reading the account goes to ApiClient.getUserProfile, not to a method named after accounts.
     */
    override fun getAccount(): Flowable<AccountModel> = apiClient.getUserProfile()

    override fun createAccount(details: PurchaseDetails): Flowable<AccountModel> {
        return apiClient.createAccount(details)
    }

    override fun updateAccount(body: CancelSubscriptionBody): Flowable<AccountModel> {
        return apiClient.updateAccount(body)
    }

}
