/*
 * Implements PasswordResetRepository by delegating to a PasswordResetRemote; the email passes
 * through unchanged, and the Flowable comes back exactly as the remote built it.
 */
package com.renteto.vibely.vibelycall.auth.password.impl

import com.renteto.vibely.vibelycall.auth.password.PasswordResetRemote
import com.renteto.vibely.vibelycall.auth.password.PasswordResetRepository
import io.reactivex.Flowable

class PasswordResetRepositoryImpl(
    private val resetPasswordRemote: PasswordResetRemote
): PasswordResetRepository {

    override fun resetPassword(email: String): Flowable<Void> {
        return resetPasswordRemote.resetPassword(email)
    }

}
