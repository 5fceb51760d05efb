package com.renteto.vibely.vibelycall.repository.calendar

import com.renteto.vibely.vibelycall.models.summary.CalendarAccount
import com.renteto.vibely.vibelycall.models.summary.CalendarEvent
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * The device's calendar accounts with their sync flag, the events of the synced ones, and the
 * backend's past-events sync.
 */
interface CalendarRepository {
    fun getAccounts(): Flowable<CalendarAccount>

    fun enableSyncForAccount(accountName: String): Completable

    fun disableSyncForAccount(accountName: String): Completable

    fun getAccountInfo(): Flowable<CalendarEvent>

    fun startPastEventsSync(): Completable

    fun stopPastEventsSync(): Completable
}
