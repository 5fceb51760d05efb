/*
 * Declares an asynchronous yes or no check of recent calls for a phone number.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import io.reactivex.Single

interface RecentCallChecker {

    fun hasRecentCall(phoneNumber: String): Single<Boolean>

}
