/*
 * Carries an hour of day and a minute as one picked time.
 */
package com.renteto.vibely.ui.timepicker

data class TimePickerEvent(
    val hourOfDay: Int,
    val minute: Int
)
