/*
 * Token reply data; @Keep keeps its field names through code shrinking.
 */
package com.renteto.vibely.vibelycall.models.retrofit

import androidx.annotation.Keep

@Keep
data class AuthenticationResponse(
    var access_token: String,
    var token_type: String,
    var expires_in: Int,
    var refresh_token: String,
)
