package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.domain.app.BooleanStateSource
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import io.reactivex.Single
import l.a.a_2

/**
 * Decides whether the newest call in recent history is an outgoing call back to a contact who was
 * missed shortly before.
 */
class JustCalledTheMissedCallBackUseCaseImpl(private val historyRepository: CallHistoryRepository) : BooleanStateSource {

    /**
     * Ten minutes: 10 * 60 * 1000 = 600000 ms.
     */
    private val callbackWindowMillis: Long = 10 * 60 * 1000

    override fun observe(): Single<Boolean> {
        return historyRepository.getRecentCalls(0, 10)
                .m()
                .map {
                    wasMissedCallCalledBack(it)
                }
    }

    /**
     * Assumes the list is ordered newest first, so the first entry is the call just made; an empty
     * list yields false.
     */
    private fun wasMissedCallCalledBack(calls: List<FullCallInfo>): Boolean {
        val previousCall = calls.firstOrNull()
        return if (previousCall?.type == FullCallInfo.CallType.OUTGOING) {
            a_2.a("Missed call trigger - Previous call was outgoing")
            val justMade = calls.first()

            for (call in calls) {
                // Entries older than the window end the scan, since every later entry is older
                // still.
                if (call.timestamp + callbackWindowMillis < justMade.timestamp) {
                    a_2.a("Missed call trigger - Too old for a call back")
                    return false
                }
                // The first entry is outgoing, so it never matches here; only earlier missed calls
                // from the same contact count.
                if (call.type == FullCallInfo.CallType.MISSED && call.contact.id == justMade.contact.id) {
                    a_2.a("Missed call trigger - We called back a missed call")
                    return true
                }
            }
            a_2.a("Missed call trigger - No applicable missed call was found")
            false
        } else {
            a_2.a("Missed call trigger - Previous call was incoming")
            false
        }
    }

}
