/*
 * Requests a password reset for an email and signals only completion or failure.
 */
package com.renteto.vibely.vibelycall.usecase.auth

import io.reactivex.Completable

interface PasswordResetUseCase {
    fun resetPassword(email: String): Completable
}
