package com.renteto.vibely.vibelycall.models.retrofit.subscription

import com.google.gson.annotations.SerializedName

/**
 * Purchase data sent to the server; developerPayload is the only field that may be null.
 */
data class PurchaseDetails(
    /** A unique order identifier for the transaction. */
    @SerializedName("orderId") val orderId: String,

    /** The purchase state of the order. */
    @SerializedName("state") val state: Int,

    /** The time the product was purchased. */
    @SerializedName("time") val time: Long,

    /** A token that identifies the purchase. */
    @SerializedName("token") val token: String,

    /** The acknowledge state of the purchase */
    @SerializedName("isAcknowledged") val isAcknowledged: Boolean,

    /** The SKU that was purchased. */
    @SerializedName("sku") val sku: String,

    /** The signature of the purchase data. */
    @SerializedName("signature") val signature: String,

    /**
     * A developer-specified string that contains supplemental information about an order.
     */
    @SerializedName("developerPayload") val developerPayload: String?,
)
