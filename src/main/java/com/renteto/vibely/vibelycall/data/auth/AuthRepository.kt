package com.renteto.vibely.vibelycall.data.auth

import com.renteto.vibely.vibelycall.models.auth.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.auth.RegisterRequest
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.EmailLogin
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication
import f.b.h_2

/**
 * Auth entry point for callers. Results come straight from the remote data source.
 */
interface AuthRepository {
    fun loginWithEmail(user: EmailLoginRequest): h_2<EmailLogin>

    fun registerUser(registerUser: RegisterRequest): h_2<Any>

    fun loginWithGoogle(googleAccount: GoogleSignInResult): h_2<GoogleAuthentication>
}
