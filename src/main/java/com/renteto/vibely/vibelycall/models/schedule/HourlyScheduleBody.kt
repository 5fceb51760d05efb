/*
 * Gson body for one start and end pair; an explicit JSON null can still set either field to null.
 */
package com.renteto.vibely.vibelycall.models.schedule

import com.google.gson.annotations.SerializedName

data class HourlyScheduleBody(
        @SerializedName("start")
        var start: String? = "",
        @SerializedName("end")
        var end: String? = ""
)
