package com.renteto.vibely.domain

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.renteto.vibely.vibelycall.domain.billing.BillingGateway
import com.renteto.vibely.vibelycall.models.subscription.SubscriptionSku
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val results = mutableListOf<Pair<BillingResult, List<Purchase>?>>()
    private val listener = PurchasesUpdatedListener { result, purchases -> results += result to purchases }

    @After fun tearDown() {
        PlayStoreStandIn.clearPurchases()
        stopKoin()
    }

    @Test
    fun `the premium product is listed and its purchase flow ends unpaid`() {
        val billing = AppGraph.get<BillingGateway>()
        val client = billing.createClient(listener)

        val details = billing.querySkuDetails(client, listOf(SubscriptionSku.PREMIUM.value), BillingClient.SkuType.SUBS).blockingGet()
        assertEquals(listOf(SubscriptionSku.PREMIUM.value), details.map { it.sku })

        billing.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), client, details[0]).blockingAwait()
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, results.single().first.responseCode)
        assertNull(results.single().second)
    }

    @Test
    fun `a purchase set by the test reaches the connected client as a purchase update`() {
        val billing = AppGraph.get<BillingGateway>()
        val client = billing.createClient(listener)
        billing.querySkuDetails(client, listOf(SubscriptionSku.PREMIUM.value), BillingClient.SkuType.SUBS).blockingGet()

        PlayStoreStandIn.addPurchase(Purchase("""{"orderId":"GPA.1","productId":"01premium","purchaseToken":"tok-1","purchaseState":0}""", "sig"))

        assertEquals(BillingClient.BillingResponseCode.OK, results.single().first.responseCode)
        assertEquals("tok-1", results.single().second!!.single().purchaseToken)
    }
}
