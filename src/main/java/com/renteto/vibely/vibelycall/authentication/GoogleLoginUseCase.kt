package com.renteto.vibely.vibelycall.authentication

import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication

import f.b.h_2

/**
 * Google sign-in contract, taking the result of the Google sign-in flow.
 */
interface GoogleLoginUseCase {
    fun loginWithGoogle(googleAccount : GoogleSignInResult) : h_2<GoogleAuthentication>
}
