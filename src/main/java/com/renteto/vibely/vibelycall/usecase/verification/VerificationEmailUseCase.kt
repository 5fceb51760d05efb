package com.renteto.vibely.vibelycall.usecase.verification

import f.b.h_2

/**
 * Starts email verification for the given address.
 */
interface VerificationEmailUseCase {
    fun requestEmailVerification(email: String): h_2<Any>
}
