package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.domain.app.RecentBlockedCallChecker
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.NotificationLevel

import io.reactivex.Single

/**
 * Finds out whether any recent call was blocked.
 */
class RecentBlockedCallCheckerImpl(private val historyRepository: CallHistoryRepository) :
    RecentBlockedCallChecker {
    /**
     * Returns true if any recent call has notification level BLOCK; an empty list gives false.
     */
    override fun isRecentCallBlocked(): Single<Boolean> {
        return historyRepository
            .getRecentCalls()
            .toList()
            .map(io.reactivex.functions.Function<List<FullCallInfo>, Boolean> { recentCalls ->
                recentCalls.any { fullCallInfo ->
                    fullCallInfo.vibelyAction.getBehavior() == NotificationLevel.BLOCK
                }
            })
    }
}
