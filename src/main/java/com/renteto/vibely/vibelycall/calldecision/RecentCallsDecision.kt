/*
 * Lets a call through when an official contact has built up recent missed calls. classify returns
 * NONE at once for a non-official contact. For an official one it fetches a history page, keeps
 * the MISSED calls still inside windowMillis of the clock's now, and returns
 * FORCE_ALLOWED_BY_RECENT_CALLS only when the count of those calls equals maxRecentCalls.
 */
package com.renteto.vibely.vibelycall.calldecision

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.interactors.core.screening.SpamClassifier
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.decision.CallDecision
import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Single
import org.joda.time.DateTime
import java.util.Date

class RecentCallsDecision
(private val historyRepository: CallHistoryRepository,
 private val timeRepository: Clock)
    : SpamClassifier {

    // A missed call counts as recent for 30 minutes
    private val windowMillis: Int = 3600_000 / 2
    // This value serves both as the last getCallsPage argument and as the exact number of recent
    // missed calls needed; with 3, two qualifying calls give NONE.
    private val maxRecentCalls: Int = 3

    override fun classify(phoneNumber: String, contact: Contact): Single<CallDecision> {
        return if (!contact.officialContact)
            Single.just(CallDecision(VibelyAction.NONE, false))
        else
            historyRepository.getCallsPage(contact.id, 0, maxRecentCalls)
                .map { calls: List<FullCallInfo> ->
                    val recent: MutableList<FullCallInfo> = ArrayList()
                    for (call in calls) {
                        // For enum constants, === behaves like ==, because each constant is a
                        // single instance.
                        if (call.type === FullCallInfo.CallType.MISSED && !isOutsideWindow(call))
                            recent.add(call)
                    }
                    if (recent.size == maxRecentCalls)
                        CallDecision(VibelyAction.FORCE_ALLOWED_BY_RECENT_CALLS, true)
                    else
                        CallDecision(VibelyAction.NONE, false)
                }
    }

    private fun isOutsideWindow(call: FullCallInfo): Boolean {
        // Example: with timestamp 1,000,000 the deadline is 2,800,000; now at 2,800,001 is
        // outside, while exactly 2,800,000 is inside, because after() is strict.
        val deadline: Date = DateTime(call.timestamp + windowMillis).toDate()
        val now: Date = timeRepository.now()
        return now.after(deadline)
    }
}
