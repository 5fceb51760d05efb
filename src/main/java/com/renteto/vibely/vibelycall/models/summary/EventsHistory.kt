/*
 * Wraps a list of events under the JSON key events for Gson.
 */
package com.renteto.vibely.vibelycall.models.summary

import com.google.gson.annotations.SerializedName

data class EventsHistory(
    @SerializedName("events")
    private val eventList: List<CalendarEvent>
)
