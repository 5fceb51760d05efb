/*
 * Ends a session in two separate ways: logout overwrites the stored user with an all-null User,
 * and logoutFromGoogle signs the Google client out. Neither method calls the other, so a caller
 * that needs both must call both.
 */
package com.renteto.vibely.vibelycall.authentication.impl

import android.content.Context

import com.bugsnag.android.Bugsnag
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.authentication.LogoutUseCase
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage

class LogoutUseCaseImpl(private val context: Context) : LogoutUseCase {
    override fun logout() {
        // Clearing works by saving a User whose five fields are all null, not by deleting the
        // stored record.
        UserStorage.saveUser(
            User(
                null,
                null,
                null,
                null,
                null
            ), context
        )
    }

    override fun logoutFromGoogle() {
        Bugsnag.leaveBreadcrumb("logoutFromGoogle")
        // The same web client id is used both for the ID token and for the server auth code.
        val serverClientId = context.resources.getString(R.string.google_web_client_id)

        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId)
            .requestServerAuthCode(serverClientId, false)
            .build()

        // The Task returned by signOut is not kept, so this method returns before sign-out has
        // finished.
        GoogleSignIn.getClient(context, signInOptions)?.signOut()
    }
}
