package com.renteto.vibely.vibelycall.auth.password

import f.b.h_2

/**
 * Remote call that asks for a password reset for one email.
 */
interface PasswordResetRemote {
    fun resetPassword(email: String): h_2<Void>
}
