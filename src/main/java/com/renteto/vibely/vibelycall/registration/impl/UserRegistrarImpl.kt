/*
 * Registers a user by passing the request to the auth repository's registerUser and returning its
 * Flowable unchanged, with no mapping or error handling of its own.
 */
package com.renteto.vibely.vibelycall.registration.impl

import com.renteto.vibely.vibelycall.data.auth.AuthRepository
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.registration.UserRegistrar

import io.reactivex.Flowable

/**
 * Default implementation for [UserRegistrar] that just
 * uses the repository
 */
class UserRegistrarImpl(private val repository: AuthRepository): UserRegistrar {
  override fun registerUser(registerUser: RegisterRequest): Flowable<Any>  =
    repository.registerUser(registerUser)
}
