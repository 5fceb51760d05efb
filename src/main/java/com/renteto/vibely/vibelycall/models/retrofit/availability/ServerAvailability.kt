/*
 * Holds a server availability string and converts it into a reminder time frame.
 */
package com.renteto.vibely.vibelycall.models.retrofit.availability

import com.google.gson.annotations.SerializedName
import com.renteto.vibely.vibelycall.models.reminder2.RemindMeTimeFrame
import org.joda.time.DateTime

/**
 * The availability the server sent, an ISO-8601 date-time.
 */
class ServerAvailability {
    @SerializedName("availability")
    val availability: String = ""

    /**
     * Joda's DateTime.parse reads the ISO string, and millis is the epoch time that
     * RemindMeTimeFrame receives; if the string cannot be parsed, parse throws.
     */
    fun toTimeFrame() = RemindMeTimeFrame(DateTime.parse(availability).millis)
}
