/*
 * Maps snake_case JSON keys onto a number, a label and a nullable Int isActivated.
 */
package com.renteto.vibely.vibelycall.models.retrofit

import com.google.gson.annotations.SerializedName

data class UserPhoneNumber(
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("is_activated")
    val isActivated: Int?,
)
