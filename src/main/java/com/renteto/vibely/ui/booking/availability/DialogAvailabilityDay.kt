/*
 * Ties one Weekday to an observable selected flag that starts false.
 */
package com.renteto.vibely.ui.booking.availability

import androidx.lifecycle.MutableLiveData

data class DialogAvailabilityDay(
    val day: Weekday,
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false),
)
