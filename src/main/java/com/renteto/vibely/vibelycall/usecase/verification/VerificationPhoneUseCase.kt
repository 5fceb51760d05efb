/*
 * Starts phone verification for a number, and separately checks a code against that number.
 */
package com.renteto.vibely.vibelycall.usecase.verification

import io.reactivex.Flowable
import io.reactivex.Completable

interface VerificationPhoneUseCase {
    fun requestPhoneVerification(number: String): Completable
    fun verifyPhoneCode(number: String, code: String): Flowable<Any>
}
