/*
 * Converts between Room entities and the plain availability models field by field, with no
 * validation or defaults. The schedule mapper turns a joined row's hours and each of its linked
 * days into the plain types, so it needs Room to have filled the relation first.
 */
package com.renteto.vibely.vibelycall.models.availability.mappers

import com.renteto.vibely.vibelycall.models.availability.AvailabilityDay
import com.renteto.vibely.vibelycall.models.availability.AvailabilityHours
import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom
import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom
import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursWithDaysRoom

fun AvailabilityDayRoom.toExternal() = AvailabilityDay(
    id = id,
    day = day
)

fun AvailabilityDay.toDbEntity() = AvailabilityDayRoom(
    id = id,
    day = day
)

fun AvailabilityHoursRoom.toExternal() = AvailabilityHours(
    id = id,
    startTime = startTime,
    endTime = endTime
)

fun AvailabilityHours.toDbEntity() = AvailabilityHoursRoom(
    id = id,
    startTime = startTime,
    endTime = endTime
)

/**
 * Days keep the order Room returned them in, and a relation with no linked days gives a schedule
 * with an empty day list.
 */
fun AvailabilityHoursWithDaysRoom.toExternal() : AvailabilitySchedule {
    val days = mutableListOf<AvailabilityDay>()
    this.days.forEach {
        days.add(it.toExternal())
    }
    return AvailabilitySchedule(
        days = days,
        hours = availabilityHours.toExternal()
    )
}
