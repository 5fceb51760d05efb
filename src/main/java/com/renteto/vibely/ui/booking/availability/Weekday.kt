/*
 * Seven days, Monday first; DialogAvailability's default day list follows this order.
 */
package com.renteto.vibely.ui.booking.availability

enum class Weekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
