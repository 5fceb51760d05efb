/*
 * Fulfils AuthRepository by handing each call unchanged to the injected AuthRemoteDataSource, with
 * no caching, mapping or threading of its own. Side effects of AuthRemoteDataSourceImpl, such as
 * storing tokens or launching start-up tasks, happen only once the returned Flowable is subscribed
 * and emits.
 */
package com.renteto.vibely.vibelycall.data.auth.impl

import com.renteto.vibely.vibelycall.data.auth.AuthRemoteDataSource
import com.renteto.vibely.vibelycall.data.auth.AuthRepository
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.EmailLogin
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication
import io.reactivex.Flowable

class AuthRepositoryImpl(private val remote: AuthRemoteDataSource) : AuthRepository {

    /**
     * The Flowable is returned unsubscribed; no request runs until the caller subscribes to it.
     */
    override fun loginWithEmail(user: EmailLoginRequest): Flowable<EmailLogin> {
        return remote.loginWithEmail(user)
    }

    override fun registerUser(registerUser: RegisterRequest): Flowable<Any> {
        return remote.registerUser(registerUser)
    }

    override fun loginWithGoogle(googleAccount: GoogleSignInResult): Flowable<GoogleAuthentication> {
        return remote.loginWithGoogle(googleAccount)
    }
}
