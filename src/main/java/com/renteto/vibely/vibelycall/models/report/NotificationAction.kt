/*
 * Gson payload recording a user's action on a notification together with a Long timestamp,
 * serialized as "timestamp" and "user_action".
 */
package com.renteto.vibely.vibelycall.models.report

import com.google.gson.annotations.SerializedName

data class NotificationAction(
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("user_action")
    val userAction: String
)
