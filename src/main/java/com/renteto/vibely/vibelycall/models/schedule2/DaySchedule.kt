/*
 * Pairs an Int day with the ScheduleType that applies to it.
 */
package com.renteto.vibely.vibelycall.models.schedule2

data class DaySchedule(
    val day: Int,
    val type: ScheduleType
)
