/*
 * Holds observable start and end time texts, defaulting to a nine-to-five range, plus an error
 * flag starting false.
 */
package com.renteto.vibely.ui.booking.availability

import androidx.lifecycle.MutableLiveData

data class DialogAvailabilityHours(
    val startTime: MutableLiveData<String> = MutableLiveData("9:00 AM"),
    val endTime: MutableLiveData<String> = MutableLiveData("5:00 PM"),
    val hasError: MutableLiveData<Boolean> = MutableLiveData(false),
)
