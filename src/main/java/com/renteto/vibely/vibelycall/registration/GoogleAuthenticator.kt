package com.renteto.vibely.vibelycall.registration

import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication

import f.b.h_2

/**
 * Turns a Google sign-in result into an h_2 of GoogleAuthentication.
 */
interface GoogleAuthenticator {
  fun authenticate(googleAccount: GoogleSignInResult) : h_2<GoogleAuthentication>
}
