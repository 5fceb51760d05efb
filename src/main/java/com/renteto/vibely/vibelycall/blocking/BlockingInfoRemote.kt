/*
 * Declares the network-side spam lookup, which returns the raw SpamProbability response model.
 */
package com.renteto.vibely.vibelycall.blocking

import com.renteto.vibely.vibelycall.models.retrofit.SpamProbability
import io.reactivex.Single

interface BlockingInfoRemote {
    fun getSpamProbability(phoneNumber: String): Single<SpamProbability>
}
