/*
 * Attendee for JSON under the keys shown; the fields are private, so other code reaches them only
 * through Gson, equality and toString.
 */
package com.renteto.vibely.vibelycall.models.summary

import com.google.gson.annotations.SerializedName

data class Attendee(
    @SerializedName("name")
    private val name: String,

    @SerializedName("email")
    private val email: String,

    @SerializedName("type")
    private val type: String,

    @SerializedName("relationship")
    private val relationship: String,

    @SerializedName("status")
    private val status: String
)
