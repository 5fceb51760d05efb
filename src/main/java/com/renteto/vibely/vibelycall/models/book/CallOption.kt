/*
 * Gson model pairing a caller with a schedule and calendar events; it has the same first three
 * fields and JSON names as BookOptionBody, without duration or availabilities.
 */
package com.renteto.vibely.vibelycall.models.book

import com.google.gson.annotations.SerializedName
import com.renteto.vibely.vibelycall.models.summary.CalendarEvent
import com.renteto.vibely.vibelycall.models.schedule.ScheduleBody

data class CallOption(
  @SerializedName("caller")
  val caller: String,
  @SerializedName("schedule")
  val schedule: ScheduleBody,
  @SerializedName("events")
  val eventList: List<CalendarEvent>
)
