/*
 * Extends the cache's call operations with missed-call alarms, blocked-call and spam-check
 * notifications, and muting. Since lookups return Completable and carry no value, any data they
 * load cannot come back through the return value.
 */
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
    fun scheduleMissedCallMultiAlarm(call: FullCallInfo)
    fun saveAiTransparencyDetails(aiTransparencyDetails: AiTransparencyDetails)
    /**
     * Alarms are scheduled from a FullCallInfo, but cancelled by Contact.
     */
    fun cancelMissedCallAlarm(contact: Contact)
    /**
     * The spam check takes raw fields rather than a FullCallInfo.
     */
    fun showSpamCheckIfNeeded(callId: String, phoneNumber: String, duration: Long, timestamp: Long)
    fun setMuted(isMuted: Boolean)
    fun fetchAllCalls(): Completable
    fun scheduleMissedCallAlarm(item: FullCallInfo)
    fun deleteCallById(callCode: String)
    fun fetchCallsByContact(contactId: String): Completable
    fun clearCalls()
    fun showBlockedCallNotification(call: FullCallInfo)
    fun fetchPendingCalls(): Completable
    fun removeCallByCode(callCode: String)
    fun clearAll()
    fun deleteDraft(draftId: String)
}
