package com.renteto.vibely.vibelycall.domain.app

import f.b.v

/**
 * Checks if a recent call has been blocked.
 */
interface RecentBlockedCallChecker {
    /**
     * Emits whether any recent call was blocked.
     */
    fun isRecentCallBlocked(): v<Boolean>
}
