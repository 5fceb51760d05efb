/*
 * Implements Google sign-in by passing the sign-in result to AuthRepository.loginWithGoogle and
 * returning its Flowable as is. Emissions, threading and errors all come from the repository.
 */
package com.renteto.vibely.vibelycall.authentication.impl

import com.renteto.vibely.vibelycall.authentication.GoogleLoginUseCase
import com.renteto.vibely.vibelycall.data.auth.AuthRepository
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication

import io.reactivex.Flowable

/**
 * The repository is held in a var, but nothing in this class reassigns it.
 */
class GoogleLoginUseCaseImpl(private var authenticationRepository: AuthRepository) : GoogleLoginUseCase {

    override fun loginWithGoogle(googleAccount: GoogleSignInResult):  Flowable<GoogleAuthentication> {
        return authenticationRepository.loginWithGoogle(googleAccount)
    }
}
