/*
 * Carries a remember flag, email, password, and a nullable token that defaults to empty.
 */
package com.renteto.vibely.ui.events

class LoginEvent(
    val remember: Boolean,
    val email: String,
    val password: String,
    val token: String? = ""
)
