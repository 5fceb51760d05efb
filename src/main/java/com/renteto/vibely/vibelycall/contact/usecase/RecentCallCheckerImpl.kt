/*
 * Queries the call log for a phone number over a window ending now, and maps the collected calls
 * to a yes or no through a single-call predicate.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.interactors.CallLogSource
import com.renteto.vibely.vibelycall.contactmanagement.RecentCallChecker
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import io.reactivex.functions.Function
import io.reactivex.Single
import org.joda.time.DateTime

class RecentCallCheckerImpl constructor(private val recentCallsUseCase: CallLogSource) : RecentCallChecker {
    // True when exactly one call with this number happened in the last 30 minutes
    override fun hasRecentCall(phoneNumber: String): Single<Boolean> =
            DateTime().let {
                // The window is fixed when hasRecentCall is called, not when the Single is
                // subscribed, so a late subscriber still checks the earlier 30 minutes.
                recentCallsUseCase.allForNumberWithinTime(phoneNumber = phoneNumber, from = it.minusMinutes(30).millis, to = it.millis)
                        .toList()
                        .map(SingleCallPredicate)
            }

    /**
     * Zero calls give false, as do two or more.
     */
    private object SingleCallPredicate : Function<List<FullCallInfo>, Boolean> {
        override fun apply(t: List<FullCallInfo>): Boolean = t.size == 1
    }
}
