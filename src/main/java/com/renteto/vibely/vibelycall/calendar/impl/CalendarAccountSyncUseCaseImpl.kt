/*
 * Turns calendar sync on or off for one account and keeps the past-events sync in step with it.
 * Enabling runs the account change and the past-events start together. Disabling first turns the
 * account off, then stops the past-events sync only when no synced accounts remain.
 */
package com.renteto.vibely.vibelycall.calendar.impl

import com.renteto.vibely.vibelycall.calendar.CalendarAccountListUseCase
import com.renteto.vibely.vibelycall.calendar.CalendarAccountSyncUseCase
import com.renteto.vibely.vibelycall.calendar.SyncPastEventsUseCase
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository

import io.reactivex.Completable
import io.reactivex.functions.Predicate

class CalendarAccountSyncUseCaseImpl(
    private var repository: CalendarRepository,
    private var calendarAccountsUseCase: CalendarAccountListUseCase,
    private var syncPastEventsUseCase: SyncPastEventsUseCase
) : CalendarAccountSyncUseCase {


    private class TrueValueFilter : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return it
        }

        companion object {
            val trueFilter = TrueValueFilter()
        }
    }

    override fun enableSync(accountName: String): Completable {
        // merge subscribes to both at once, so fetching past events may begin before the sync flag
        // is saved. The result completes when both finish and fails as soon as either one fails.
        return Completable.merge(
            listOf(
                repository.enableSyncForAccount(accountName),
                // Starts fetching past events
                syncPastEventsUseCase.startSync()
            )
        )
    }

    override fun disableSync(accountName: String): Completable {
        // isEmpty emits true only when no synced account is emitted, and the filter drops false.
        // For example, disabling the only synced account stops past-events sync, but with two
        // synced accounts it keeps running.
        val stopSyncPublisher = calendarAccountsUseCase.getSyncedAccounts().isEmpty().filter(TrueValueFilter.trueFilter).flatMapCompletable {
            syncPastEventsUseCase.stopSync()
        }
        val disableSyncPublisher = repository.disableSyncForAccount(accountName)
        // andThen delays the synced-account check until the disable has completed, so the check
        // sees the state after the change.
        return disableSyncPublisher.andThen(stopSyncPublisher)
    }
}
