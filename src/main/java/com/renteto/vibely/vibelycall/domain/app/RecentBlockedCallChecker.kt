package com.renteto.vibely.vibelycall.domain.app

import io.reactivex.Single

/**
 * Checks if a recent call has been blocked.
 */
interface RecentBlockedCallChecker {
    /**
     * Emits whether any recent call was blocked.
     */
    fun isRecentCallBlocked(): Single<Boolean>
}
