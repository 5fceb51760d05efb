package com.renteto.vibely.vibelycall.contactmanagement

import f.b.v

interface RecentCallChecker {

    /**
     * Emits true when this number had a recent call.
     */
    fun hasRecentCall(phoneNumber: String): v<Boolean>

}
