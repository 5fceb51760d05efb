package com.renteto.vibely.vibelycall.registration

import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication

import io.reactivex.Flowable

/**
 * Turns a Google sign-in result into a Flowable of GoogleAuthentication.
 */
interface GoogleAuthenticator {
  fun authenticate(googleAccount: GoogleSignInResult) : Flowable<GoogleAuthentication>
}
