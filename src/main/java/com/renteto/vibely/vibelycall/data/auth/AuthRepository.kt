/*
 * Repository-level authentication contract with the same three operations and types as
 * AuthRemoteDataSource. AuthRepositoryImpl fulfils it by passing every call through to a remote
 * source, so callers see the same streams.
 */
package com.renteto.vibely.vibelycall.data.auth

import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.EmailLogin
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication
import io.reactivex.Flowable

interface AuthRepository {
    fun loginWithEmail(user: EmailLoginRequest): Flowable<EmailLogin>

    fun registerUser(registerUser: RegisterRequest): Flowable<Any>

    fun loginWithGoogle(googleAccount: GoogleSignInResult): Flowable<GoogleAuthentication>
}
