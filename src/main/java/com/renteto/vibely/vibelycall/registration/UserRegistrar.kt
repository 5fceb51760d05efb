package com.renteto.vibely.vibelycall.registration

import com.renteto.vibely.vibelycall.models.request.RegisterRequest

import io.reactivex.Flowable

/**
 * Registers a user and returns the result as Flowable of Any.
 */
interface UserRegistrar {
  fun registerUser(registerUser: RegisterRequest): Flowable<Any>
}
