/*
 * Holds an enabled flag, a required count and string values, defaulting to disabled and empty.
 */
package com.renteto.vibely.ui.schedule

class ScheduleSettings(
    val enabled: Boolean = false,
    val count: Int,
    val values: List<String> = emptyList()
)
