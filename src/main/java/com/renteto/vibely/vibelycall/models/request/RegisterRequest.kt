/*
 * Holds name, email and password; as a plain class, instances compare by identity.
 */
package com.renteto.vibely.vibelycall.models.request

class RegisterRequest(val name: String, val email: String, val password: String)
