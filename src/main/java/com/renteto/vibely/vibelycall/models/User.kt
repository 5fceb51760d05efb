/*
 * Holds a signed-in user's email, name, tokens and login flags; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.renteto.vibely.vibelycall.models

import androidx.annotation.Keep

@Keep
data class User(
    val email: String? = null,
    val name: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val isPhoneVerified: Boolean? = null,
    val isSSOLogin: Boolean= false
)
