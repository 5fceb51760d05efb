/*
 * Implements phone verification by passing both calls unchanged to the verify repository. Nothing
 * here tracks whether verification was requested for a number before a code is checked against it.
 */
package com.renteto.vibely.vibelycall.usecase.verification.impl

import com.renteto.vibely.vibelycall.verification.VerifyRepository
import com.renteto.vibely.vibelycall.usecase.verification.VerificationPhoneUseCase
import io.reactivex.Flowable
import io.reactivex.Completable

class VerificationPhoneUseCaseImpl(private val verifyRepository: VerifyRepository) : VerificationPhoneUseCase {


    override fun verifyPhoneCode(number: String, code: String): Flowable<Any> {
        return verifyRepository.verifyCode(number, code)
    }

    /**
     * Verification is requested by adding the phone number in the repository. The Completable
     * signals only whether that call succeeded.
     */
    override fun requestPhoneVerification(number: String): Completable {
        return verifyRepository.addPhoneNumber(number)
    }

}
