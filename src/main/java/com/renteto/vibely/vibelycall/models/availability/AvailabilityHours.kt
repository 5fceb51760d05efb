/*
 * Time range held as two strings, mapped to and from AvailabilityHoursRoom.
 */
package com.renteto.vibely.vibelycall.models.availability

data class AvailabilityHours(
    val id: Int,
    val startTime: String,
    val endTime: String
)
