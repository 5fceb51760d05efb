/*
 * Data class wrapping a list of EventAvailabilityRow; equality compares the list contents.
 */
package com.renteto.vibely.ui.events.availability

import com.renteto.vibely.ui.booking.EventAvailabilityRow

data class AvailabilitiesListEvent(
    val list: List<EventAvailabilityRow>,
)
