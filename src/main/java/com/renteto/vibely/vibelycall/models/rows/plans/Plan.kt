/*
 * Plan card display values; pricing and trial fields default to null, and price and trial period
 * are observable LiveData.
 */
package com.renteto.vibely.vibelycall.models.rows.plans

import androidx.lifecycle.MutableLiveData

data class Plan(
    val title: Int,
    val backgroundTransitionDrawable: Int,
    val selectedTextColor: Int,
    val unselectedTextColor: Int,
    val price: MutableLiveData<String>? = null,
    val recurrence: BillingPeriod?= null,
    val freeTrialEnabled: Boolean?= null,
    val freeTrialPeriod: MutableLiveData<Int>?= null,
)
