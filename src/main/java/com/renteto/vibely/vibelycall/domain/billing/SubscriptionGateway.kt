/*
 * Declares three operations: posting a purchase, reading the subscription status, and requesting a
 * refund from a list of reasons plus a justification text. The last two emit an AccountModel.
 */
package com.renteto.vibely.vibelycall.domain.billing

import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import io.reactivex.Flowable

/**
 * Server-side subscription calls; results are wrapped in Flowable.
 */
interface SubscriptionGateway {

    fun postPurchase(purchaseDetails: PurchaseDetails): Flowable<Any>

    fun getSubscriptionStatus(): Flowable<AccountModel>

    fun requestRefund(
        reasons: List<String>,
        justification: String
    ): Flowable<AccountModel>

}
