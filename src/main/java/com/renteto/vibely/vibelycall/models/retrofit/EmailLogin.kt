/*
 * Two verification flags from an email login; @Keep preserves their names.
 */
package com.renteto.vibely.vibelycall.models.retrofit

import androidx.annotation.Keep

@Keep
data class EmailLogin(
    val hasVerifiedEmail: Boolean,
    val isPhoneVerified: Boolean,
)
