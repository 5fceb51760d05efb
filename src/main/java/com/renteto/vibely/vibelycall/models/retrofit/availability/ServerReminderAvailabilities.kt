/*
 * Wraps an optional ServerAvailability under the "availability" key, and it stays null when that
 * key is absent.
 */
package com.renteto.vibely.vibelycall.models.retrofit.availability

import com.google.gson.annotations.SerializedName

data class ServerReminderAvailabilities(
    @SerializedName("availability")
    val serverAvailability: ServerAvailability? = null,
)
