package com.renteto.vibely.vibelycall.verification

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Network calls for email and phone-number verification.
 */
interface VerifyRemote {

    fun requestEmailVerification(email: String): Flowable<Any>
    fun verifyCode(number: String, code: String): Flowable<Any>
    /**
     * Completes without a value; only success or failure matters.
     */
    fun addPhoneNumber(number: String): Completable
}
