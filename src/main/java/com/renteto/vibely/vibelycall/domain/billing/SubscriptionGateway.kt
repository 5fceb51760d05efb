package com.renteto.vibely.vibelycall.domain.billing

import com.renteto.vibely.vibelycall.models.account.AccountModel
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import f.b.h_2

/**
 * Server-side subscription calls; results are wrapped in h_2.
 */
interface SubscriptionGateway {

    fun postPurchase(purchaseDetails: PurchaseDetails): h_2<Any>

    fun getSubscriptionStatus(): h_2<AccountModel>

    /**
     * Reasons and justification are sent together with the stored plan token.
     */
    fun requestRefund(
        reasons: List<String>,
        justification: String
    ): h_2<AccountModel>

}
