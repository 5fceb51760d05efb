package com.renteto.vibely.vibelycall.data.logging

import com.google.gson.annotations.SerializedName

/**
 * Represents a call report ready to be sent through the network.
 */
data class RemoteCallReport(
        // The type of call
        @SerializedName("call_type")
        val type: String,

        // The system time of the call
        @SerializedName("timestamp")
        val timestamp: Long,

        // The duration of the call
        @SerializedName("duration")
        val duration: Long,

        // The phone number associated with this call
        @SerializedName("caller")
        val phoneNumber: String,

        // The likelihood this was a scam call
        @SerializedName("reported_p")
        val p: Float? = null,

        // Is this person a contact?
        @SerializedName("is_contact")
        val wasContact: Boolean,

        // The action chosen when answering this call
        @SerializedName("vibely_action")
        val vibelyAction: String,

        // The action chosen by the user on this call
        @SerializedName("user_action")
        val userAction: String,

        // The relevant flags
        @SerializedName("call_flag")
        val flags: String = "",

        @SerializedName("dnd")
        val dnd: Boolean,

        @SerializedName("sound")
        val sound: String,

        @SerializedName("volume")
        val volume: Int,

        @SerializedName("calendar_events")
        val calendar_events: String
)
