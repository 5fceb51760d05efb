/*
 * Gson body for a whole schedule: weekly day data, separate sleep and work spans, and the time
 * zone.
 */
package com.renteto.vibely.vibelycall.models.schedule

import com.google.gson.annotations.SerializedName
import com.renteto.vibely.vibelycall.models.summary.HourlyScheduleWeek

/**
 * Property names differ from the JSON keys for sleep, work and time zone, so these annotations
 * must stay.
 */
data class ScheduleBody(
        @SerializedName("days")
        val days: HourlyScheduleWeek,
        @SerializedName("sleep")
        val sleepSchedule: HourlyScheduleBody,
        @SerializedName("work")
        val workSchedule: HourlyScheduleBody,
        @SerializedName("time_zone")
        val timeZoneBody: TimeZoneBody
)
