/*
 * Abstracts the billing library in three steps used in order. First a client is created and bound
 * to a purchase listener. SKU details are then queried as a Single, and the purchase flow is
 * launched as a Completable.
 */
package com.renteto.vibely.vibelycall.domain.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import io.reactivex.Completable
import io.reactivex.Single

interface BillingGateway {

    fun createClient(purchasesUpdatedListener: PurchasesUpdatedListener): BillingClient

    fun querySkuDetails(
        billingClient: BillingClient,
        skuList: List<String>,
        skuType: String
    ): Single<List<SkuDetails>>

    fun launchBillingFlow(
        activity: Activity,
        billingClient: BillingClient,
        skuDetails: SkuDetails
    ): Completable

}
