package com.renteto.vibely.vibelycall.verification

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Verification entry point for callers; it hides the remote layer.
 */
interface VerifyRepository {

    fun requestEmailVerification(email: String): Flowable<Any>
    fun addPhoneNumber(number: String): Completable
    fun verifyCode(number: String, code: String): Flowable<Any>
}
