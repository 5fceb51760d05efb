/*
 * Groups the observable fields a subscription management screen binds to: plan title and
 * background, price and cancellation text, a cancelled flag, and two action-enabled flags that
 * start true.
 */
package com.renteto.vibely.ui.subscription

import androidx.lifecycle.MutableLiveData

import com.renteto.vibely.R

data class ManageSubscriptionViewState(
    val planTitle: MutableLiveData<Int> = MutableLiveData(R.string.premium),
    val planBackgroundResId: MutableLiveData<Int> = MutableLiveData(R.drawable.selected_lite_background),
    val price: MutableLiveData<String> = MutableLiveData(""),
    val hasCanceled: MutableLiveData<Boolean> = MutableLiveData(false),
    val cancelledDetails: MutableLiveData<String> = MutableLiveData(""),
    val managePaymentEnabled: MutableLiveData<Boolean> = MutableLiveData(true),
    val cancelSubscriptionEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
)
