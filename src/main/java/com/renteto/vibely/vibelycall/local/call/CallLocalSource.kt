package com.renteto.vibely.vibelycall.local.call

import com.renteto.vibely.vibelycall.messaging.booking.BookedCallNotificationInfo
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.ai.AiTransparencyDetails
import com.renteto.vibely.vibelycall.models.contact.Contact
import f.b.b_2

/**
 * Local call storage; fetches return b_2, while saves, deletes and clears return nothing.
 */
interface CallLocalSource {
    fun fetchCallCount(count: Int): b_2
    fun fetchCallById(callId: Long): b_2
    fun fetchCallByCode(callCode: String): b_2
    fun saveCallSettings(callInfo: BookedCallNotificationInfo)
    fun saveCall(call: FullCallInfo)
    fun saveAiTransparencyDetails(aiTransparencyDetails: AiTransparencyDetails)
    fun saveContact(contact: Contact)
    /**
     * Attaches a recording file, its duration and its end time to the call found by its code.
     */
    fun saveRecording(callCode: String, recordingFile: String, durationFile: Long, endTime: Long)
    fun setMuted(isMuted: Boolean)
    fun fetchAllCalls(): b_2
    fun deleteCall(item: FullCallInfo)
    /**
     * Takes a call code despite its name, the same key as removeCallByCode.
     */
    fun deleteCallById(callCode: String)
    fun fetchCallsByContact(contactId: String): b_2
    fun clearCalls()
    fun updateCall(call: FullCallInfo)
    fun fetchPendingCalls(): b_2
    fun removeCallByCode(callCode: String)
    fun clearAll()
    fun deleteDraft(draftId: String)
}
