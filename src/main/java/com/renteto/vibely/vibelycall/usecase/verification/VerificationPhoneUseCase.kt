package com.renteto.vibely.vibelycall.usecase.verification

import f.b.h_2
import io.reactivex.Completable

/**
 * Phone verification happens in two steps: request a code, then verify it.
 */
interface VerificationPhoneUseCase {
    fun requestPhoneVerification(number: String): Completable
    fun verifyPhoneCode(number: String, code: String): h_2<Any>
}
