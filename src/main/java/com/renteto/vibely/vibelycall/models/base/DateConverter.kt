/*
 * Room type converters that turn a nullable Date into epoch milliseconds and back, passing null
 * through unchanged in both directions.
 */
package com.renteto.vibely.vibelycall.models.base

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        // A null timestamp gives a null Date; 0 gives the epoch instant.
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun toMillis(date: Date?): Long? {
        return date?.time
    }
}
