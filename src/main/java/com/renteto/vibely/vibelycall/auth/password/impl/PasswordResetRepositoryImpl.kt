package com.renteto.vibely.vibelycall.auth.password.impl

import com.renteto.vibely.vibelycall.auth.password.PasswordResetRemote
import com.renteto.vibely.vibelycall.auth.password.PasswordResetRepository
import f.b.h_2

/**
 * Pure pass-through to the remote source; nothing is cached or retried here.
 */
class PasswordResetRepositoryImpl(
    private val resetPasswordRemote: PasswordResetRemote
): PasswordResetRepository {

    override fun resetPassword(email: String): h_2<Void> {
        return resetPasswordRemote.resetPassword(email)
    }

}
