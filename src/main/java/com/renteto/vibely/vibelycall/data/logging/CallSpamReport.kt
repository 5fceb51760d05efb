package com.renteto.vibely.vibelycall.data.logging

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default so Gson can build an instance; isSpam defaults to true, so an
 * undecided report counts as spam.
 */
data class CallSpamReport(
        // Time at which the person pressed spam
        @SerializedName("timestamp")
        var timestamp: Long = 0L,

        @SerializedName("is_spam")
        var isSpam: Boolean = true,

        // The label selected by the user
        @SerializedName("label")
        var label: String = "",

        // The full text reason for why the call is spam
        @SerializedName("comment")
        var comment: String = ""
)
