/*
 * Holds one string per weekday for Gson, keyed by lowercase day names. The fields are private and
 * have no accessors, so other code reaches them only through Gson, equality and toString.
 */
package com.renteto.vibely.vibelycall.models.summary

import com.google.gson.annotations.SerializedName

data class HourlyScheduleWeek(
    @SerializedName("monday")
    private val monday: String,

    @SerializedName("tuesday")
    private val tuesday: String,

    @SerializedName("wednesday")
    private val wednesday: String,

    @SerializedName("thursday")
    private val thursday: String,

    @SerializedName("friday")
    private val friday: String,

    @SerializedName("saturday")
    private val saturday: String,

    @SerializedName("sunday")
    private val sunday: String


)
