/*
 * Implements VerifyRemote on top of VibelyApi. Code checks wrap the number and code in SmsVerify
 * and return the server's reply unchanged. Adding a number becomes a Completable that recovers
 * from one server error by starting SMS verification instead.
 */
package com.renteto.vibely.vibelycall.verification.impl

import android.content.Context
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.verification.VerifyRemote
import com.renteto.vibely.vibelycall.models.request.SmsVerify
import com.renteto.vibely.vibelycall.models.request.SmsVerifyRequest
import com.renteto.vibely.vibelycall.models.retrofit.AddPhoneNumberBody
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import retrofit2.HttpException

class VerifyRemoteImpl(context: Context,
                       private val apiClient: VibelyApi) : VerifyRemote {
    override fun requestEmailVerification(email: String): Flowable<Any> {
        return apiClient.revokeToken(email)
    }

    override fun verifyCode(number: String, code: String): Flowable<Any> {
        return apiClient.verifySms(SmsVerify(number = number, code = code))
    }

    override fun addPhoneNumber(number: String): Completable {
        return apiClient.addPhoneNumber(AddPhoneNumberBody(number))
            .onErrorResumeNext(Function<Throwable, Publisher<out Any>> { throwable ->
                // A number that is already added falls back to requesting an SMS code for it.
                if (throwable is HttpException) {
                    // string() reads the whole error body in one pass. The ?. chain yields null
                    // when there is no response or no body, and null never matches the check
                    // below.
                    val errorBody = throwable.response()?.errorBody()?.string()
                    // The match is on the exact body text. A body of NumberAlreadyAdded starts the
                    // SMS request, but a JSON body such as {"error":"NumberAlreadyAdded"} falls
                    // through to the error path.
                    if (errorBody == "NumberAlreadyAdded") {
                        // ignoreElements also drops this reply, so the Completable finishes when
                        // the SMS request finishes and fails if it fails.
                        return@Function apiClient.requestSmsVerification(SmsVerifyRequest(number))
                    }
                }
                // Every other error, including non-HTTP failures, is passed on to the caller.
                return@Function Flowable.error<Any>(throwable)
            })
            .ignoreElements()
    }
}
