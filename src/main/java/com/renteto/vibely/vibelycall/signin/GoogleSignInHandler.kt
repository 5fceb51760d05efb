package com.renteto.vibely.vibelycall.signin

import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.ApiException
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.auth.GoogleUser

class GoogleSignInHandler : SignInHandler {

    companion object {
        const val RC_SIGN_IN = 9001
        private const val TAG = "GoogleSSO"
    }

    override fun startSignIn(fragment: Fragment, scoepes: List<String>?) {
        // Without an attached activity there is nothing to launch from, so the call silently does
        // nothing.
        val activity = fragment.activity ?: return
        val mutableListOfScopes: MutableList<Scope> = mutableListOf()
        // A null scope list adds no extra scopes; profile and email are still requested below.
        scoepes?.forEach { scopeString ->
            mutableListOfScopes.add(Scope(scopeString))
        }
        // The same web client id is used for the ID token and the server auth code, so the token's
        // audience matches the backend.
        val serverClient = fragment.resources.getString(R.string.google_web_client_id)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        gso.requestIdToken(serverClient)
        // Passing false means the server code is not forced to return a refresh token on every
        // sign-in.
        gso.requestServerAuthCode(serverClient, false)
        gso.requestEmail()

        val scope = Scope("profile")

        // Caller scopes are appended after profile and email, so they can extend but never replace
        // the defaults.
        val serverAuthCodeRequest = gso
            .requestScopes(scope, Scope("email"), *mutableListOfScopes.toTypedArray())
            .build()

        val mGoogleSignInClient =
            com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(
                activity,
                serverAuthCodeRequest
            )
        val signInIntent = mGoogleSignInClient.getSignInIntent()
        // The result comes back to this fragment under RC_SIGN_IN; the caller must match that code
        // before calling parseSignInResult.
        fragment.startActivityForResult(signInIntent, RC_SIGN_IN, null)
    }

    /**
     * Returns null both when sign-in failed and when the task yields no account.
     */
    override fun parseSignInResult(completedTask: Task<GoogleSignInAccount>): GoogleSignInResult? {
        try {
            val account = completedTask.getResult(
                ApiException::class.java)

            return account?.run {
                // The inner return exits parseSignInResult directly; idToken is asserted non-null,
                // which holds only because an ID token was requested in startSignIn.
                return GoogleSignInResult(
                    idToken = idToken!!,
                    scopes = getGrantedScopes(),
                    serverAuthCode = getServerAuthCode(),
                    user = GoogleUser(
                        id = getId(),
                        email = getEmail(),
                        givenName = getGivenName(),
                        familyName = getFamilyName(),
                        name = getDisplayName(),
                        photo = getPhotoUrl()?.toString()
                    )
                )
            }
        } catch (e: ApiException) {
            // The exception's status code tells why sign-in failed.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode())
        }
        return null

    }
}
