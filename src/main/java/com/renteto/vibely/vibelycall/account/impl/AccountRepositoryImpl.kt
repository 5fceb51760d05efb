/*
 * Implements AccountRepository as a pass-through to an injected AccountRemote, so each Flowable is
 * the remote's own and no caching, mapping or error handling happens here. When AccountRemoteImpl
 * is the injected remote, each repository call ends in the matching ApiClient request.
 */
package com.renteto.vibely.vibelycall.account.impl

import com.renteto.vibely.vibelycall.account.AccountRemote
import com.renteto.vibely.vibelycall.account.AccountRepository
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import io.reactivex.Flowable

class AccountRepositoryImpl(
    private val remote: AccountRemote
): AccountRepository {

    override fun getAccount(): Flowable<AccountModel> = remote.getAccount()

    override fun updateAccount(body: CancelSubscriptionBody): Flowable<AccountModel> {
        return remote.updateAccount(body)
    }

    override fun createAccount(details: PurchaseDetails): Flowable<AccountModel> {
        return remote.createAccount(details)
    }

}
