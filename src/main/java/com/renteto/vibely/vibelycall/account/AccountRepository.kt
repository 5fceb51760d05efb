package com.renteto.vibely.vibelycall.account

import com.renteto.vibely.vibelycall.models.account.AccountModel
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import f.b.h_2

/**
 * Repository for the account model, backed by AccountRemote.
 */
interface AccountRepository {
    fun getAccount(): h_2<AccountModel>
    fun updateAccount(body: CancelSubscriptionBody): h_2<AccountModel>
    fun createAccount(details: PurchaseDetails): h_2<AccountModel>
}
