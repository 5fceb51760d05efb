/*
 * Keeps a sign-in's idToken and user; scopes and serverAuthCode are taken as arguments but not
 * stored.
 */
package com.renteto.vibely.vibelycall.models.auth

import com.google.android.gms.common.api.Scope

class GoogleSignInResult(val idToken: String,
                         scopes: Set<Scope>?,
                         serverAuthCode: String?,
                         val user: GoogleUser)
