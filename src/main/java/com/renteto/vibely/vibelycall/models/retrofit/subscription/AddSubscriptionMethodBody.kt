/*
 * Request body that nests PurchaseDetails under the "details" key.
 */
package com.renteto.vibely.vibelycall.models.retrofit.subscription

import com.google.gson.annotations.SerializedName

data class AddSubscriptionMethodBody(@SerializedName("details") val details: PurchaseDetails)
