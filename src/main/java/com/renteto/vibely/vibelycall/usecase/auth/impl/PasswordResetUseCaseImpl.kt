/*
 * Starts a password reset through the repository and exposes it to callers as a Completable.
 */
package com.renteto.vibely.vibelycall.usecase.auth.impl

import com.renteto.vibely.vibelycall.auth.password.PasswordResetRepository
import com.renteto.vibely.vibelycall.usecase.auth.PasswordResetUseCase
import io.reactivex.Completable

class PasswordResetUseCaseImpl(
    private val resetPasswordRepository: PasswordResetRepository
) : PasswordResetUseCase {

    override fun resetPassword(email: String): Completable {
        // ignoreElements drops every item the repository emits and keeps only its completion or
        // error, so callers learn just whether the request finished.
        return resetPasswordRepository.resetPassword(email).ignoreElements()
    }
}
