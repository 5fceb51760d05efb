/*
 * Join table row linking one hours entry to one day; the composite key rejects duplicate pairs.
 */
package com.renteto.vibely.vibelycall.models.availability.room

import androidx.room.Entity

@Entity(tableName = "availability_day_hours_joins", primaryKeys = ["hourId", "dayId"])
data class AvailabilityDayHoursRelationalJoin(
    val hourId: Int,
    val dayId: Int
)
