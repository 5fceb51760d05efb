/*
 * Gson payload pairing a feature name with its enabled flag, under the keys "feature" and
 * "enabled".
 */
package com.renteto.vibely.vibelycall.models.report

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("feature")
    val feature: String,
    @SerializedName("enabled")
    val enabled: Boolean
)
