/*
 * Maps an account's subscription JSON through Gson's SerializedName keys. Trial dates, order ID
 * and status are private, so Kotlin code can read only plan, price, token and the two cancellation
 * fields.
 */
package com.renteto.vibely.vibelycall.models.subscription

import com.google.gson.annotations.SerializedName

import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan

import java.util.Locale

data class AccountModel(
    @SerializedName("plan") val plan: String = SubscriptionPlan.GRACE_PERIOD.name.lowercase(Locale.getDefault()),
    @SerializedName("price") val price: String? = null,
    @SerializedName("trialStart") private val trialStart: String? = null,
    @SerializedName("trialEnd") private val trialEnd: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("orderID") private val orderID: String? = null,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("cancellationExpiration") val cancellationExpiration: String? = null,
    @SerializedName("cancelledAt") val cancelledAt: String? = null,
)
