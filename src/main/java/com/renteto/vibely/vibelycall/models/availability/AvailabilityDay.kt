/*
 * Plain day value with an id, mapped to and from AvailabilityDayRoom.
 */
package com.renteto.vibely.vibelycall.models.availability

data class AvailabilityDay(
    val id: Int,
    val day: Int
)
