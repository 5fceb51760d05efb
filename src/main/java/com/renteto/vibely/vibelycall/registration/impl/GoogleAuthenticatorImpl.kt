package com.renteto.vibely.vibelycall.registration.impl

import com.renteto.vibely.vibelycall.data.auth.AuthRepository
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication
import com.renteto.vibely.vibelycall.registration.GoogleAuthenticator

import io.reactivex.Flowable

class GoogleAuthenticatorImpl(
  private val repository: AuthRepository
):GoogleAuthenticator {
  /**
   * Passes the Google sign-in result to loginWithGoogle and returns the repository result
   * unchanged.
   */
  override fun authenticate(googleAccount: GoogleSignInResult):  Flowable<GoogleAuthentication>
  = repository.loginWithGoogle(googleAccount)
}
