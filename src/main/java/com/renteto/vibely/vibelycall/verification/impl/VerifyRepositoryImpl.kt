/*
 * Implements VerifyRepository by passing each call unchanged to the injected VerifyRemote. It adds
 * no caching, threading or error handling, so the returned streams are the remote's own, with the
 * same subscription timing and errors.
 */
package com.renteto.vibely.vibelycall.verification.impl

import com.renteto.vibely.vibelycall.verification.VerifyRemote
import com.renteto.vibely.vibelycall.verification.VerifyRepository
import io.reactivex.Completable
import io.reactivex.Flowable

class VerifyRepositoryImpl(private val verifyRemote: VerifyRemote) : VerifyRepository{

    override fun requestEmailVerification(email: String): Flowable<Any> = verifyRemote.requestEmailVerification(email)
    override fun addPhoneNumber(number: String): Completable = verifyRemote.addPhoneNumber(number)
    override fun verifyCode(number: String, code: String): Flowable<Any> = verifyRemote.verifyCode(number, code)
}
