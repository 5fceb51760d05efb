/*
 * Gson model that maps the JSON key "notification_id" to the notificationID string.
 */
package com.renteto.vibely.vibelycall.models.notification

import com.google.gson.annotations.SerializedName

data class NotificationId(
    @SerializedName("notification_id") val notificationID: String
)
