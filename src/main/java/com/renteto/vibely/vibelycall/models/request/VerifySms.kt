/*
 * Pairs private number and code fields, which Gson writes as JSON keys number and code.
 */
package com.renteto.vibely.vibelycall.models.request

import com.google.gson.annotations.SerializedName

data class SmsVerify(
    @SerializedName("number") private val number: String,
    @SerializedName("code") private val code: String
)
