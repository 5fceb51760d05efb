/*
 * Carries one float read from the JSON key "p_spam"; @Keep preserves it.
 */
package com.renteto.vibely.vibelycall.models.retrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpamProbability(
    @SerializedName("p_spam")
    var p_spam: Float,
)
