/*
 * Declares the network-side account operations: read the current account, create one from purchase
 * details, or update it with a cancellation body, each as a Flowable.
 */
package com.renteto.vibely.vibelycall.account

import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import io.reactivex.Flowable

interface AccountRemote {
    fun getAccount(): Flowable<AccountModel>
    fun createAccount(details: PurchaseDetails): Flowable<AccountModel>
    fun updateAccount(body: CancelSubscriptionBody): Flowable<AccountModel>
}
