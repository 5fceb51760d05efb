/*
 * Room query result that embeds one hours row and loads every day linked to it through the join
 * table. Room matches the hours id to hourId, then matches each dayId to a day's id.
 */
package com.renteto.vibely.vibelycall.models.availability.room

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class AvailabilityHoursWithDaysRoom(
    @Embedded
    val availabilityHours: AvailabilityHoursRoom,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        entity = AvailabilityDayRoom::class,
        associateBy = Junction(
            AvailabilityDayHoursRelationalJoin::class,
            parentColumn = "hourId",
            entityColumn = "dayId"
        )
    )
    val days: List<AvailabilityDayRoom>
)
