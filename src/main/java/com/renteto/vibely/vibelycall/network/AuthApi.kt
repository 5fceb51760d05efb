/*
 * Declares the Retrofit login and registration calls, each sent as a form-encoded POST with one
 * field per parameter. Both login methods target the same path and differ in their grant_type
 * value and in which credential fields they send. Both logins and Google registration answer with
 * AuthenticationResponse.
 */
package com.renteto.vibely.vibelycall.network

import com.renteto.vibely.vibelycall.models.retrofit.AuthenticationResponse
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {

    /**
     * The defaults apply only to Kotlin callers. Unless a value is passed, client_id,
     * client_secret and code are sent as the literal text null, not left out.
     */
    @FormUrlEncoded
    @POST("/auth/login")
    fun loginWithPassword(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = GrantType.PASSWORD.value,
        @Field("client_id") clientId: String = "null",
        @Field("client_secret") clientSecret: String = "null",
        @Field("code") code: String = "null"
    ): Flowable<AuthenticationResponse>

    /**
     * grant_type comes first and has a default, so a caller keeps that default by naming the
     * argument, as in loginWithRefreshToken(refreshToken = token).
     */
    @FormUrlEncoded
    @POST("/auth/login")
    fun loginWithRefreshToken(
        @Field("grant_type") grantType: String = GrantType.REFRESH_TOKEN.value,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String = "null",
        @Field("client_secret") clientSecret: String = "null"
    ): Flowable<AuthenticationResponse>

    @FormUrlEncoded
    @POST("/users/verify/request/email")
    fun requestEmailVerification(
        @Field("email") email: String
    ): Flowable<Any>

    @FormUrlEncoded
    @POST("/users/request/passwordreset")
    fun requestPasswordReset(
        @Field("email") email: String
    ): Flowable<Void>

    @FormUrlEncoded
    @POST("/users/register/email")
    fun registerEmail(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Flowable<Any>

    @FormUrlEncoded
    @POST("/users/register/google")
    fun registerGoogle(
        @Field("id_token") idToken: String
    ): Flowable<AuthenticationResponse>
}
