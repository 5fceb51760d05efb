/*
 * Declares the password reset request for callers above the network layer.
 */
package com.renteto.vibely.vibelycall.auth.password

import io.reactivex.Flowable

interface PasswordResetRepository {
    fun resetPassword(email: String): Flowable<Void>
}
