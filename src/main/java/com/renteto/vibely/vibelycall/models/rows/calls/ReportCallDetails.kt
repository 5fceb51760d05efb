/*
 * Two observable strings for a call report; each instance creates its own LiveData holders.
 */
package com.renteto.vibely.vibelycall.models.rows.calls

import androidx.lifecycle.MutableLiveData

data class ReportCallDetails(
    val callType: MutableLiveData<String> = MutableLiveData(""),
    val additionalInfo: MutableLiveData<String> = MutableLiveData(""),
)
