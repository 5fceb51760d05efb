/*
 * Data class wrapping a list of SyncedCalendarRow entries, compared by list contents.
 */
package com.renteto.vibely.ui.events.calendar

import com.renteto.vibely.vibelycall.models.sync.SyncedCalendarRow

data class CalendarSyncedCalendarsEvent(
    val list: List<SyncedCalendarRow>,
)
