package com.renteto.vibely.vibelycall.models.request

/**
 * Both fields are non-null, so an instance always has an email and password.
 */
data class LoginUser(val email: String, val password: String)
