/*
 * Declares the network call that requests a password reset by email.
 */
package com.renteto.vibely.vibelycall.auth.password

import io.reactivex.Flowable

interface PasswordResetRemote {
    fun resetPassword(email: String): Flowable<Void>
}
