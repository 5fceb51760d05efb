package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.interactors.CallLogSource
import com.renteto.vibely.vibelycall.contactmanagement.RecentCallChecker
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import f.b.d0.g_2
import f.b.v
import org.joda.time.DateTime

class RecentCallCheckerImpl constructor(private val recentCallsUseCase: CallLogSource) : RecentCallChecker {
    // True when exactly one call with this number happened in the last 30 minutes
    override fun hasRecentCall(phoneNumber: String): v<Boolean> =
            DateTime().let {
                // The window is the last 30 minutes, taken from the clock when the method is
                // called rather than when the result is used.
                recentCallsUseCase.allForNumberWithinTime(phoneNumber = phoneNumber, from = it.minusMinutes(30).millis, to = it.millis)
                        .m()
                        .e(SingleCallPredicate)
            }

    private object SingleCallPredicate : g_2<List<FullCallInfo>, Boolean> {
        /**
         * Two or more calls in the window give false, as do zero calls.
         */
        override fun a(t: List<FullCallInfo>): Boolean = t.size == 1
    }
}
