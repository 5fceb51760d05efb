package com.renteto.vibely.vibelycall.local.call

import com.renteto.vibely.vibelycall.messaging.booking.BookedCallNotificationInfo
import com.renteto.vibely.vibelycall.models.call.ai.AiTransparencyDetails
import f.b.b_2

/**
 * Narrower local call view, a subset of the CallLocalSource methods.
 */
interface CallLocalCache {
    fun fetchCallByCode(callCode: String): b_2
    fun saveCallSettings(callInfo: BookedCallNotificationInfo)
    fun saveAiTransparencyDetails(aiTransparencyDetails: AiTransparencyDetails)
    fun fetchCallCount(count: Int): b_2
    fun fetchCallById(callId: Long): b_2
    fun fetchAllCalls(): b_2
    /**
     * Keyed by call code, not by the numeric call id.
     */
    fun deleteCallById(callCode: String)
    fun clearCalls()
}
