package com.renteto.vibely.vibelycall.signin

import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult

/**
 * Splits launching the sign-in screen from reading its result, since the two happen in separate
 * callbacks.
 */
interface SignInHandler {
    fun startSignIn(fragment: Fragment, scoepes: List<String>?)
    /**
     * Null signals failure or cancellation, not an exception.
     */
    fun parseSignInResult(completedTask: Task<GoogleSignInAccount>): GoogleSignInResult?
}
