/*
 * Implements PasswordResetRemote by forwarding the email unchanged to ApiClient.resetPassword.
 */
package com.renteto.vibely.vibelycall.auth.password.impl

import com.renteto.vibely.vibelycall.api.ApiClient
import com.renteto.vibely.vibelycall.auth.password.PasswordResetRemote
import io.reactivex.Flowable

class PasswordResetRemoteImpl(
    private val apiClient: ApiClient
): PasswordResetRemote {

    /**
     * RxJava 2 forbids null items, and Void has no other value, so subscribers only see completion
     * or an error.
     */
    override fun resetPassword(email: String): Flowable<Void> {
        return apiClient.resetPassword(email)
    }

}
