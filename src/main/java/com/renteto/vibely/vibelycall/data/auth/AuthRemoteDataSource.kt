/*
 * Contract for the network side of authentication: email and Google login return typed results,
 * while registration returns an untyped Flowable. AuthRemoteDataSourceImpl implements it over
 * VibelyApi, and AuthRepositoryImpl delegates to it.
 */
package com.renteto.vibely.vibelycall.data.auth

import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.EmailLogin
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication
import io.reactivex.Flowable

interface AuthRemoteDataSource {
    fun loginWithEmail(loginUser: EmailLoginRequest): Flowable<EmailLogin>

    fun registerUser(registerUser: RegisterRequest): Flowable<Any>

    fun loginWithGoogle(googleAccount: GoogleSignInResult): Flowable<GoogleAuthentication>
}
