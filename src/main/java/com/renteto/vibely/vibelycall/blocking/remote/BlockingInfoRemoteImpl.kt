/*
 * Implements the remote lookup through VibelyApi.checkSpam and keeps only the first response
 * emitted.
 */
package com.renteto.vibely.vibelycall.blocking.remote

import com.renteto.vibely.vibelycall.blocking.BlockingInfoRemote
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.models.retrofit.SpamProbability
import io.reactivex.Single

class BlockingInfoRemoteImpl(private val apiClient: VibelyApi): BlockingInfoRemote {
    override fun getSpamProbability(phoneNumber: String): Single<SpamProbability> {
        // firstOrError signals NoSuchElementException if checkSpam completes without emitting
        // anything.
        return apiClient.checkSpam(phoneNumber).firstOrError()
    }
}
