package com.renteto.vibely.vibelycall.account

import com.renteto.vibely.vibelycall.models.account.AccountModel
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import f.b.h_2

/**
 * Account endpoints; updating takes the subscription cancellation body.
 */
interface AccountRemote {
    fun getAccount(): h_2<AccountModel>
    fun createAccount(details: PurchaseDetails): h_2<AccountModel>
    fun updateAccount(body: CancelSubscriptionBody): h_2<AccountModel>
}
