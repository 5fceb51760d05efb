/*
 * Bundles an hour range with one day entry per Weekday, in declaration order, by default.
 */
package com.renteto.vibely.ui.booking.availability

data class DialogAvailability(
    val days: List<DialogAvailabilityDay> = Weekday.entries.map { DialogAvailabilityDay(it) },
    val hours: DialogAvailabilityHours = DialogAvailabilityHours(),
)
