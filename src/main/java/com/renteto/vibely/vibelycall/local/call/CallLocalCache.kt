/*
 * Declares a call cache in which lookups return Completable, which signals only success or failure
 * and carries no value. Saves, deletes and clears return nothing, so callers get no stream to
 * watch for them.
 */
package com.renteto.vibely.vibelycall.local.call

import com.renteto.vibely.vibelycall.messaging.booking.BookedCallNotificationInfo
import com.renteto.vibely.vibelycall.models.call.ai.AiTransparencyDetails
import io.reactivex.Completable

interface CallLocalCache {
    fun fetchCallByCode(callCode: String): Completable
    fun saveCallSettings(callInfo: BookedCallNotificationInfo)
    fun saveAiTransparencyDetails(aiTransparencyDetails: AiTransparencyDetails)
    fun fetchCallCount(count: Int): Completable
    fun fetchCallById(callId: Long): Completable
    fun fetchAllCalls(): Completable
    /**
     * The parameter is a call code string, not a numeric id.
     */
    fun deleteCallById(callCode: String)
    fun clearCalls()
}
