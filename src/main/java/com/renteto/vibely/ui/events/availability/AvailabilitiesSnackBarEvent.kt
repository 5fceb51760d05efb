/*
 * Data class carrying a single AvailabilitySchedule value in the field availabilityHoursWithDays.
 */
package com.renteto.vibely.ui.events.availability

import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule

data class AvailabilitiesSnackBarEvent(
    val availabilityHoursWithDays: AvailabilitySchedule,
)
