/*
 * Implements Clock with the device's system time and default time zone, using Joda-Time for the
 * calendar fields. Each call reads the clock again, so two calls can fall on either side of
 * midnight. The Context is used only to look up the package's first install time.
 */
package com.renteto.vibely.vibelycall.time.system

import android.content.Context
import android.content.pm.PackageManager
import com.renteto.vibely.vibelycall.data.time.Clock
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Date

class SystemClock(private val context: Context) : Clock {
    override fun now(): Date = Date()

    override fun nowDateTime(): DateTime = DateTime
            .now()
            .withZone(DateTimeZone.getDefault())

    // Milliseconds elapsed since the app was first installed.
    @Throws(PackageManager.NameNotFoundException::class)
    override fun installTimeMillis() = System.currentTimeMillis() -
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime

    /**
     * Joda numbers the days from 1 for Monday to 7 for Sunday, in the default zone.
     */
    override fun getDayOfWeek(): Int {
        return DateTime().dayOfWeek
    }

    /**
     * Gives milliseconds since local midnight, from 0 to 86,399,999. For example, 13:30 gives
     * 48,600,000.
     */
    override fun getMillisOfDay(): Int {
        return DateTime().millisOfDay
    }

    override fun dateTimeAt(timeMs: Long): DateTime {
        return DateTime(timeMs).withZone(DateTimeZone.getDefault())
    }

    override fun defaultZone(): DateTimeZone {
        return DateTimeZone.getDefault()
    }

    companion object
}
