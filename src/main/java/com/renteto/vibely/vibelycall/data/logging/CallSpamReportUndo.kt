package com.renteto.vibely.vibelycall.data.logging

import com.google.gson.annotations.SerializedName

/**
 * Sent on its own with only the timestamp, so it carries no label or comment.
 */
data class CallSpamReportUndo(

        // Time at which the person pressed spam undo button
        @SerializedName("timestamp")
        val timestamp: Long
)
