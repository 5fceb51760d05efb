package com.renteto.vibely.vibelycall.data.auth

import com.renteto.vibely.vibelycall.models.auth.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.auth.RegisterRequest
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.EmailLogin
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication
import f.b.h_2

/**
 * Network-side auth operations that AuthRepositoryImpl delegates to.
 */
interface AuthRemoteDataSource {
    fun loginWithEmail(loginUser: EmailLoginRequest): h_2<EmailLogin>

    fun registerUser(registerUser: RegisterRequest): h_2<Any>

    fun loginWithGoogle(googleAccount: GoogleSignInResult): h_2<GoogleAuthentication>
}
