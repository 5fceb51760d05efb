/*
 * One phone-verified flag; @Keep preserves the field through code shrinking.
 */
package com.renteto.vibely.vibelycall.models.retrofit

import androidx.annotation.Keep

@Keep
data class GoogleAuthentication(
    val isPhoneVerified: Boolean,
)
