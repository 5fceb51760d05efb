/*
 * Room table of hour ranges; start and end are stored as text, and the caller supplies the id.
 */
package com.renteto.vibely.vibelycall.models.availability.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "availability_hours")
data class AvailabilityHoursRoom(
    @PrimaryKey
    val id: Int,

    val startTime: String,
    val endTime: String
)
