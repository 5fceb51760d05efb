/*
 * Copies a time slot entity's label, start and end into an HourlySchedule; any null field throws.
 */
package com.renteto.vibely.vibelycall.models.schedule2.mappers

import com.renteto.vibely.vibelycall.models.schedule2.HourlySchedule
import com.renteto.vibely.vibelycall.models.schedule2.TimeSlotEntity

fun TimeSlotEntity.toExternal() = HourlySchedule(
        label!!,
        start!!,
        end!!
)
