/*
 * Pairs one hours entry with the days joined to it in storage.
 */
package com.renteto.vibely.vibelycall.models.availability

class AvailabilitySchedule(
    val days: List<AvailabilityDay>,
    val hours: AvailabilityHours
)
