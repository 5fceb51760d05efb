/*
 * Contract for Google sign-in: turns a GoogleSignInResult into a GoogleAuthentication result,
 * which is emitted through an RxJava Flowable.
 */
package com.renteto.vibely.vibelycall.authentication

import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication

import io.reactivex.Flowable

interface GoogleLoginUseCase {
    fun loginWithGoogle(googleAccount : GoogleSignInResult) : Flowable<GoogleAuthentication>
}
