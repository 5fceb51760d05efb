/*
 * Declares a spam-likelihood lookup for a phone number, returned as a Float.
 */
package com.renteto.vibely.vibelycall.blocking

import io.reactivex.Single

interface BlockingInfo {
    fun getSpamProbability(phoneNumber: String): Single<Float>
}
