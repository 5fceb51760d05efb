/*
 * Adapts the remote lookup to BlockingInfo by keeping only the p_spam field of the response.
 * Errors from the remote call pass through unchanged.
 */
package com.renteto.vibely.vibelycall.blocking.remote

import com.renteto.vibely.vibelycall.blocking.BlockingInfo
import com.renteto.vibely.vibelycall.blocking.BlockingInfoRemote
import io.reactivex.Single

class BlockingInfoImpl(private val blockingInfoRemote: BlockingInfoRemote): BlockingInfo {
    override fun getSpamProbability(phoneNumber: String): Single<Float> {
        return blockingInfoRemote.getSpamProbability(phoneNumber)
            .map { spamProbability -> spamProbability.p_spam }
    }
}
