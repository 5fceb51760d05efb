package com.renteto.vibely.vibelycall.models.availability.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is never generated here, so callers must supply unique values.
 */
@Entity(tableName = "availability_days")
data class AvailabilityDayRoom(
    @PrimaryKey
    val id: Int,

    val day: Int
)
