/*
 * Tells whether the newest call is an outgoing call back to a contact whose call was recently
 * missed. observe loads up to ten recent calls and passes the list to wasMissedCallCalledBack.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.domain.app.BooleanStateSource
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import io.reactivex.Single
import timber.log.Timber

class JustCalledTheMissedCallBackUseCaseImpl(private val historyRepository: CallHistoryRepository) : BooleanStateSource {

    /**
     * 10 minutes, which is 600,000 ms.
     */
    private val callbackWindowMillis: Long = 10 * 60 * 1000

    override fun observe(): Single<Boolean> {
        return historyRepository.getRecentCalls(0, 10)
                .toList()
                .map {
                    wasMissedCallCalledBack(it)
                }
    }

    private fun wasMissedCallCalledBack(calls: List<FullCallInfo>): Boolean {
        // An empty list gives null here, which is not OUTGOING, so the result is false.
        val previousCall = calls.firstOrNull()
        return if (previousCall?.type == FullCallInfo.CallType.OUTGOING) {
            Timber.d("Missed call trigger - Previous call was outgoing")
            val justMade = calls.first()

            for (call in calls) {
                // Example: with the outgoing call at 1,000,000 ms, a call at 300,000 gives
                // 900,000, which is below 1,000,000 and ends the search, while a call at 500,000
                // stays inside the window.
                if (call.timestamp + callbackWindowMillis < justMade.timestamp) {
                    Timber.d("Missed call trigger - Too old for a call back")
                    return false
                }
                // The first element is outgoing, so only later entries can match here.
                if (call.type == FullCallInfo.CallType.MISSED && call.contact.id == justMade.contact.id) {
                    Timber.d("Missed call trigger - We called back a missed call")
                    return true
                }
            }
            Timber.d("Missed call trigger - No applicable missed call was found")
            false
        } else {
            Timber.d("Missed call trigger - Previous call was incoming")
            false
        }
    }

}
