/*
 * Gson body for a time zone: its offset plus a short name and a long name, read from key
 * timeZoneLong.
 */
package com.renteto.vibely.vibelycall.models.schedule

import com.google.gson.annotations.SerializedName

data class TimeZoneBody(
        @SerializedName("offSet")
        val offSet: Int,
        @SerializedName("timeZoneName")
        val timeZoneName: String,
        @SerializedName("timeZoneLong")
        val timeZoneNameLong: String
)
