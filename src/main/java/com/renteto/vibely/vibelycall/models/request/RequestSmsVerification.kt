/*
 * Wraps a private number that Gson serializes under the JSON key number.
 */
package com.renteto.vibely.vibelycall.models.request

import com.google.gson.annotations.SerializedName

data class SmsVerifyRequest(@SerializedName("number") private val number: String)
