package com.renteto.vibely.vibelycall.models.retrofit

import com.google.gson.annotations.SerializedName

/**
 * @param number the phone number
 * @param label the number's label, "Mobile" by default
 */
data class AddPhoneNumberBody(
    @SerializedName("number")
    val number: String,
    @SerializedName("label")
    val label: String? = "Mobile"
)
