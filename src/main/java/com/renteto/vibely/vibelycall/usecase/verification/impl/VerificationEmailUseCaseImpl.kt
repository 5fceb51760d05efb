/*
 * Passes email verification requests straight to the verify repository and returns its stream
 * unchanged, so every emission and error comes from the repository.
 */
package com.renteto.vibely.vibelycall.usecase.verification.impl

import com.renteto.vibely.vibelycall.verification.VerifyRepository
import com.renteto.vibely.vibelycall.usecase.verification.VerificationEmailUseCase
import io.reactivex.Flowable

class VerificationEmailUseCaseImpl(private val verifyRepository: VerifyRepository) : VerificationEmailUseCase {

    override fun requestEmailVerification(email: String): Flowable<Any> {
        return verifyRepository.requestEmailVerification(email)
    }
}
