/*
 * Gson request body bundling the caller, a schedule, calendar events, a duration and availability
 * windows; only eventList is sent under a different name, as events.
 */
package com.renteto.vibely.vibelycall.models.book

import com.google.gson.annotations.SerializedName
import com.renteto.vibely.vibelycall.models.summary.CalendarEvent
import com.renteto.vibely.vibelycall.models.schedule.ScheduleBody

data class BookOptionBody(
  @SerializedName("caller")
  val caller: String,
  @SerializedName("schedule")
  val schedule: ScheduleBody,
  @SerializedName("events")
  val eventList: List<CalendarEvent>,
  @SerializedName("duration")
  val duration: Int,
  @SerializedName("availabilities")
  val availabilities: List<BookAvailability>,
)
