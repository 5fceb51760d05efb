/*
 * Contract for turning calendar sync on or off for one named account.
 */
package com.renteto.vibely.vibelycall.calendar

import io.reactivex.Completable

interface CalendarAccountSyncUseCase {
    fun enableSync(accountName: String): Completable
    fun disableSync(accountName: String): Completable
}
