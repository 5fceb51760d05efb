package com.renteto.vibely.vibelycall.local.call

import com.renteto.vibely.vibelycall.messaging.booking.BookedCallNotificationInfo
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.ai.AiTransparencyDetails
import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Completable

/**
 * Local call storage; fetches return Completable, while saves, deletes and clears return nothing.
 */
interface CallLocalSource {
    fun fetchCallCount(count: Int): Completable
    fun fetchCallById(callId: Long): Completable
    fun fetchCallByCode(callCode: String): Completable
    fun saveCallSettings(callInfo: BookedCallNotificationInfo)
    fun saveCall(call: FullCallInfo)
    fun saveAiTransparencyDetails(aiTransparencyDetails: AiTransparencyDetails)
    fun saveContact(contact: Contact)
    /**
     * Attaches a recording file, its duration and its end time to the call found by its code.
     */
    fun saveRecording(callCode: String, recordingFile: String, durationFile: Long, endTime: Long)
    fun setMuted(isMuted: Boolean)
    fun fetchAllCalls(): Completable
    fun deleteCall(item: FullCallInfo)
    /**
     * Takes a call code despite its name, the same key as removeCallByCode.
     */
    fun deleteCallById(callCode: String)
    fun fetchCallsByContact(contactId: String): Completable
    fun clearCalls()
    fun updateCall(call: FullCallInfo)
    fun fetchPendingCalls(): Completable
    fun removeCallByCode(callCode: String)
    fun clearAll()
    fun deleteDraft(draftId: String)
}
