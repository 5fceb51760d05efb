/*
 * Declares one Retrofit GET that puts the phone number into the URL path and parses the reply as
 * SpamProbability.
 */
package com.renteto.vibely.vibelycall.network

import com.renteto.vibely.vibelycall.models.retrofit.SpamProbability
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Path

interface SpamApi {

    @GET("/phoneBook/{number}")
    fun getSpamProbability(@Path("number") number: String): Flowable<SpamProbability>
}
