/*
 * Gson payload that bundles a contact list report, call log reports and calendar events into one
 * object. The property calls is written as "call_logs", so renaming the Kotlin property leaves the
 * JSON key unchanged.
 */
package com.renteto.vibely.vibelycall.models.report

import com.google.gson.annotations.SerializedName
import com.renteto.vibely.vibelycall.data.logging.ContactListReport
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.models.summary.CalendarEvent

data class NecessaryData(
    @SerializedName("contacts")
    val contacts: ContactListReport,
    @SerializedName("call_logs")
    val calls: List<RemoteCallReport>,
    @SerializedName("events")
    val events: List<CalendarEvent>
)
