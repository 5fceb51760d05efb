/*
 * Time range for a ScheduleType, given as Int fromMillis and toMillis bounds.
 */
package com.renteto.vibely.vibelycall.models.schedule2

data class HourSchedule(
    val type: ScheduleType,
    val fromMillis: Int,
    val toMillis: Int
)
