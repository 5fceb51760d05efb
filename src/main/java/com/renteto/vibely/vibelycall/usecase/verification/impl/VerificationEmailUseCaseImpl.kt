package com.renteto.vibely.vibelycall.usecase.verification.impl

import com.renteto.vibely.vibelycall.verification.VerifyRepository
import com.renteto.vibely.vibelycall.usecase.verification.VerificationEmailUseCase
import f.b.h_2

/**
 * Passes the request straight to the repository.
 */
class VerificationEmailUseCaseImpl(private val verifyRepository: VerifyRepository) : VerificationEmailUseCase {

    override fun requestEmailVerification(email: String): h_2<Any> {
        return verifyRepository.requestEmailVerification(email)
    }
}
