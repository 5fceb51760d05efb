/*
 * Declares a time source that gives the current instant as a Date or Joda DateTime, the time of
 * day and weekday as numbers, epoch-millisecond conversion, the default zone and the app's install
 * age.
 */
package com.renteto.vibely.vibelycall.data.time

import android.content.pm.PackageManager
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Date

interface Clock {

    fun now(): Date
    fun nowDateTime(): DateTime
    @Throws(PackageManager.NameNotFoundException::class)
    fun installTimeMillis(): Long
    fun getMillisOfDay(): Int
    fun getDayOfWeek(): Int
    fun dateTimeAt(timeMs: Long): DateTime
    fun defaultZone(): DateTimeZone
}
