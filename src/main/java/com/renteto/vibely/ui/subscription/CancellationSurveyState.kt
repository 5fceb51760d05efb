/*
 * Holds the observable answers of a cancellation survey: four independent reason flags and a
 * free-text justification, each in MutableLiveData so views can bind to them. The selectedReasons
 * getter reads the flags again on every access and turns the chosen ones into lowercase
 * CancellationReason names.
 */
package com.renteto.vibely.ui.subscription

import androidx.lifecycle.MutableLiveData

import com.renteto.vibely.ui.dashboard.settings.managesubscription.CancellationReason

data class CancellationSurveyState(
    val expensiveIsSelected: MutableLiveData<Boolean> = MutableLiveData(false),
    val dontLikeIsSelected: MutableLiveData<Boolean> = MutableLiveData(false),
    val dontNeedIsSelected: MutableLiveData<Boolean> = MutableLiveData(false),
    val otherIsSelected: MutableLiveData<Boolean> = MutableLiveData(false),
    val justification: MutableLiveData<String> = MutableLiveData("")
) {
    /**
     * The list follows the order of the checks below, not the order of selection. For example,
     * expensive plus other gives [expensive, other], and no flags gives an empty list.
     */
    val selectedReasons: List<String>
        get() {
            val reasons = mutableListOf<String>()
            // The !! throws if any flag was explicitly set to null.
            if (expensiveIsSelected.value!!) reasons.add(CancellationReason.EXPENSIVE.name.toLowerCase())
            if (dontLikeIsSelected.value!!) reasons.add(CancellationReason.DONT_LIKE.name.toLowerCase())
            if (dontNeedIsSelected.value!!) reasons.add(CancellationReason.DONT_NEED.name.toLowerCase())
            if (otherIsSelected.value!!) reasons.add(CancellationReason.OTHER.name.toLowerCase())
            return reasons
        }
}
