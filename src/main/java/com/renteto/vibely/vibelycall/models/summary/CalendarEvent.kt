/*
 * Calendar event that Gson reads and writes under the keys shown. Description is the only var, so
 * it alone can change after construction, and start is the only field other code can read.
 */
package com.renteto.vibely.vibelycall.models.summary

import com.google.gson.annotations.SerializedName

data class CalendarEvent(

    @SerializedName("title")
    private val title: String,

    @SerializedName("accountName")
    private val accountName: String,

    @SerializedName("location")
    private val location: String?,

    @SerializedName("description")
    private var description: String?,

    @SerializedName("hasAlarm")
    private val hasAlarm: Boolean,

    @SerializedName("start")
    private val start: Long,

    @SerializedName("end")
    private val end: Long,

    @SerializedName("attendees")
    private val attendees: List<Attendee>,

    @SerializedName("allDay")
    private val allDay: Boolean,

    @SerializedName("timeZone")
    private val timeZone: String,

    @SerializedName("availability")
    private val availability: String
) {

    /**
     * Changes the event in place; because description is a constructor property, equals and
     * hashCode change with it.
     */
    fun setDescription(description: String?) {
        this.description = description
    }

    fun getStart(): Long {
        return start
    }

}
