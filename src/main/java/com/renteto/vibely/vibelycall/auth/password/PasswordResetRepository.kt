package com.renteto.vibely.vibelycall.auth.password

import f.b.h_2

/**
 * Repository entry point for password resets, backed by the remote.
 */
interface PasswordResetRepository {
    fun resetPassword(email: String): h_2<Void>
}
