/*
 * Request body for the install referrer: the referrer string, the click and install-begin
 * timestamps in seconds, and an app name.
 */
package com.renteto.vibely.vibelycall.models.retrofit.referrer

import com.google.gson.annotations.SerializedName

data class ReferrerDetailsBody(
    @SerializedName("referral")
    val referrer: String,

    @SerializedName("referrerClickTimestampSeconds")
    val referrerClickTimestampSeconds: Long,

    @SerializedName("installBeginTimestampSeconds")
    val installBeginTimestampSeconds: Long,

    @SerializedName("app") val app: String = "vibely"
)
