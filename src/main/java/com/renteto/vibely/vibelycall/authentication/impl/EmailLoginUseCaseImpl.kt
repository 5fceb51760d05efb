/*
 * Implements email sign-in by passing the request straight to AuthRepository.loginWithEmail and
 * returning its Flowable unchanged. It adds no scheduling, retry or error mapping of its own.
 */
package com.renteto.vibely.vibelycall.authentication.impl

import com.renteto.vibely.vibelycall.authentication.EmailLoginUseCase
import com.renteto.vibely.vibelycall.data.auth.AuthRepository
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.retrofit.EmailLogin

import io.reactivex.Flowable

class EmailLoginUseCaseImpl(private val authenticationRepository: AuthRepository) : EmailLoginUseCase {

    override fun login(user: EmailLoginRequest): Flowable<EmailLogin> {
        return authenticationRepository.loginWithEmail(user)
    }
}
