/*
 * Request body for cancelling a subscription: the purchase token, the chosen survey answers and a
 * free-text justification.
 */
package com.renteto.vibely.vibelycall.models.retrofit.subscription

import com.google.gson.annotations.SerializedName

data class CancelSubscriptionBody(
    @SerializedName("token") val token: String,
    @SerializedName("survey") val survey: List<String>,
    @SerializedName("justification") val justification: String
)
