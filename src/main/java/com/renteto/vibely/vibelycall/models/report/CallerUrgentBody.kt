/*
 * Gson request body that serializes the phone number under the JSON key "caller".
 */
package com.renteto.vibely.vibelycall.models.report

import com.google.gson.annotations.SerializedName

data class CallerUrgentBody(
    @SerializedName("caller")
    val phoneNumber: String
)
