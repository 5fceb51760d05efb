package com.renteto.vibely.vibelycall.registration

import com.renteto.vibely.vibelycall.models.auth.RegisterRequest

import f.b.h_2

/**
 * Registers a user and returns the result as h_2 of Any.
 */
interface UserRegistrar {
  fun registerUser(registerUser: RegisterRequest): h_2<Any>
}
