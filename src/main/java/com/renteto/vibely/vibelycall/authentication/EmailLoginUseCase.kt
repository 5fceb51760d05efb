/*
 * Contract for email sign-in: takes an EmailLoginRequest and emits the resulting EmailLogin
 * through an RxJava Flowable.
 */
package com.renteto.vibely.vibelycall.authentication

import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.retrofit.EmailLogin

import io.reactivex.Flowable

interface EmailLoginUseCase {
    fun login(user: EmailLoginRequest): Flowable<EmailLogin>
}
