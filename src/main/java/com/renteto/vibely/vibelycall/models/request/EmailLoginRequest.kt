/*
 * Pairs an email with a password in one value-compared data class.
 */
package com.renteto.vibely.vibelycall.models.request

data class EmailLoginRequest(val email: String, val password: String)
