/*
 * Gson model that carries a phone number under the JSON key "caller".
 */
package com.renteto.vibely.vibelycall.models.retrofit.availability

import com.google.gson.annotations.SerializedName

data class CallerNumber(@SerializedName("caller") val number: String)
