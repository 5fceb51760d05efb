/*
 * Data class wrapping a list of BookSettingEventDuration entries, compared by list contents.
 */
package com.renteto.vibely.ui.events.availability

import com.renteto.vibely.ui.booking.BookSettingEventDuration

data class EventDurationEvent(
    val list: List<BookSettingEventDuration>,
)
