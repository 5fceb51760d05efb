/*
 * Requests verification of an email address and returns a stream of untyped results.
 */
package com.renteto.vibely.vibelycall.usecase.verification

import io.reactivex.Flowable

interface VerificationEmailUseCase {
    fun requestEmailVerification(email: String): Flowable<Any>
}
