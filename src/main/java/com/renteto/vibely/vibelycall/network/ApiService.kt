/*
 * Declares the Retrofit calls for the user's phone numbers, user name, SMS verification,
 * subscription payment and referrals. Retrofit builds each request from its annotation and any
 * @Body object, and sends it when the returned Flowable is subscribed. Calls whose reply has no
 * model return Flowable<Any>.
 */
package com.renteto.vibely.vibelycall.network

import com.renteto.vibely.vibelycall.models.request.SmsVerify
import com.renteto.vibely.vibelycall.models.request.SmsVerifyRequest
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.retrofit.AddPhoneNumberBody
import com.renteto.vibely.vibelycall.models.retrofit.GetUserNameResponse
import com.renteto.vibely.vibelycall.models.retrofit.UserPhoneNumber
import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.AddSubscriptionMethodBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    @GET("/users/phonenumber")
    fun getPhoneNumbers(): Flowable<List<UserPhoneNumber>>

    @GET("/auth/getUserName")
    fun getUserName(): Flowable<GetUserNameResponse>

    @POST("/users/phonenumber/add")
    fun addPhoneNumber(@Body body: AddPhoneNumberBody): Flowable<Any>

    @POST("/users/verify/request/sms")
    fun requestSmsVerification(@Body body: SmsVerifyRequest): Flowable<Any>

    @POST("/users/verify/sms")
    fun verifySms(@Body body: SmsVerify): Flowable<Any>

    /**
     * All three subscription calls answer with AccountModel, so adding, cancelling and querying
     * can share one handler for the resulting account state.
     */
    @POST("/payment/subscription/add")
    fun addSubscriptionMethod(@Body body: AddSubscriptionMethodBody): Flowable<AccountModel>

    @POST("/payment/subscription/cancel")
    fun cancelSubscription(@Body body: CancelSubscriptionBody): Flowable<AccountModel>

    @GET("/payment/subscription/status")
    fun getSubscriptionStatus(): Flowable<AccountModel>

    /**
     * addReferral sends a ReferrerDetailsBody and types the reply as Any, so the reply's content
     * is not modelled.
     */
    @POST("/users/referral")
    fun addReferral(@Body body: ReferrerDetailsBody): Flowable<Any>
}
