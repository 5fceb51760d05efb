/*
 * Data class wrapping a List<Any>, so it accepts elements of any type.
 */
package com.renteto.vibely.ui.events.calendar

data class CalendarUnSyncedCalendarsEvent(
    val list: List<Any>,
)
