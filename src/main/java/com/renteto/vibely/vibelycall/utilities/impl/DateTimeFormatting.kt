/*
 * Turns epoch-millisecond timestamps into display strings with Joda-Time: a weekday-and-date line
 * and a clock time, both in the default time zone and locale.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import org.joda.time.base.AbstractDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateTimeFormatting {
    companion object {


        /**
         * Builds text such as "Monday, Mar 5" from the full weekday name, the abbreviated month
         * and the day of month, which has no zero padding.
         */
        fun formatDateLine(timeMs: Long): String {
            val dateTime: AbstractDateTime = DateTime(timeMs)
            val monthFormat: DateTimeFormatter = DateTimeFormat.forPattern("MMM")
            val dayOfWeekFormatter = DateTimeFormat.forPattern("EEEE")
            val dayOfMonth: Int = dateTime.get(DateTimeFieldType.dayOfMonth())
            val month: String = monthFormat.print(dateTime)
            val dayOfWeek = dayOfWeekFormatter.print(dateTime)
            return dayOfWeek + ", " + month + " " + dayOfMonth
        }

        @JvmStatic
        fun formatTimeOfDay(time: Long): String {
            // The "h:mm a" pattern gives a 12-hour time such as "3:07 PM".
            val formatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a")
            return formatter.print(time)
        }
    }
}
