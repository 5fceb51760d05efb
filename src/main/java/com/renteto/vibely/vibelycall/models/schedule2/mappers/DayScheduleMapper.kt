/*
 * Maps a stored schedule entity to a DaySchedule by parsing the label as an Int and using position
 * as a ScheduleType ordinal, so position 1 gives the second constant; a null, non-numeric or
 * out-of-range value throws.
 */
package com.renteto.vibely.vibelycall.models.schedule2.mappers

import com.renteto.vibely.vibelycall.models.schedule2.DaySchedule
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleEntity
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType

fun ScheduleEntity.toDaySchedule() = DaySchedule(
        label!!.toInt(),
        ScheduleType.values()[position!!]
)
