/*
 * Gson wrapper that serializes a list of Feature entries under the "features" key.
 */
package com.renteto.vibely.vibelycall.models.report

import com.google.gson.annotations.SerializedName

data class FeatureReport(
    @SerializedName("features")
    val features: List<Feature>
)
