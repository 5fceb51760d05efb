/*
 * Loads a stored call by id and runs three side effects on it through CallLocalSource, in this
 * order: a spam-check prompt, a missed-call alarm update and a blocked-call notification.
 * handleCall keeps no state and drops the mapped value, so callers see only completion or an
 * error.
 */
package com.renteto.vibely.vibelycall.usecases.call.impl

import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.NotificationLevel
import com.renteto.vibely.vibelycall.models.contact.privateNumberContact
import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.usecases.call.CallEventHandler
import io.reactivex.Completable

class DefaultCallEventHandler(
    private val notificationRepository: CallLocalSource,
    private val historyRepository: CallHistoryRepository
) : CallEventHandler {

    private fun handleMissedCall(call: FullCallInfo) {
        // This runs for every call type, so any handled call clears the contact's pending alarm
        // before a missed call may schedule a new one.
        notificationRepository.cancelMissedCallAlarm(call.contact)
        if (call.type == FullCallInfo.CallType.MISSED) {
            when (call.vibelyAction.getBehavior()) {
                NotificationLevel.ALLOW_WITH_1_NOTIFICATION -> notificationRepository.scheduleMissedCallAlarm(call)
                NotificationLevel.ALLOW_WITH_2_NOTIFICATIONS -> notificationRepository.scheduleMissedCallMultiAlarm(call)
                else -> Unit
            }
        }
    }

    // Only non-outgoing calls from contacts that are not hidden, with a duration between 0 and 300000, are recorded.
    private fun logCall(call: FullCallInfo) {
        when {
            call.contact == privateNumberContact -> return
            call.type == FullCallInfo.CallType.OUTGOING -> return
            call.duration <= 0 -> return
            // Both bounds are exclusive: a duration of 0 or 300000 returns, while 299999 reaches
            // the spam check.
            call.duration >= 300000 -> return

            else -> notificationRepository.showSpamCheckIfNeeded(call.id, call.phoneNumber, call.duration, call.timestamp)
        }
    }

    /**
     * An exception from any step inside map fails the returned Completable and skips the steps
     * after it.
     */
    override fun handleCall(id: String): Completable {
        return historyRepository.loadCall(id).map { call ->
            logCall(call)
            handleMissedCall(call)
            applyBlock(call)
        }.ignoreElement()
    }

    private fun applyBlock(call: FullCallInfo) {
        if (call.vibelyAction.getBehavior() == NotificationLevel.BLOCK) {
            notificationRepository.showBlockedCallNotification(call)
        }
    }
}
