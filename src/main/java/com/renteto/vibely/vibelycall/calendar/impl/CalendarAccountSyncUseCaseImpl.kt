package com.renteto.vibely.vibelycall.calendar.impl

import com.renteto.vibely.vibelycall.calendar.CalendarAccountListUseCase
import com.renteto.vibely.vibelycall.calendar.CalendarAccountSyncUseCase
import com.renteto.vibely.vibelycall.calendar.SyncPastEventsUseCase
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository

import f.b.b_2
import f.b.d0.i_2

/**
 * Couples account sync with fetching past events.
 */
class CalendarAccountSyncUseCaseImpl(
    private var repository: CalendarRepository,
    private var calendarAccountsUseCase: CalendarAccountListUseCase,
    private var syncPastEventsUseCase: SyncPastEventsUseCase
) : CalendarAccountSyncUseCase {


    /**
     * Lets a value through only when it is true.
     */
    private class TrueValueFilter : i_2<Boolean> {
        override fun a(it: Boolean): Boolean {
            return it
        }

        companion object {
            val trueFilter = TrueValueFilter()
        }
    }

    /**
     * Enabling sync on one account also starts fetching past events.
     */
    override fun enableSync(accountName: String): b_2 {
        return b_2.b(
            listOf(
                repository.enableSyncForAccount(accountName),
                // Starts fetching past events
                syncPastEventsUseCase.startSync()
            )
        )
    }

    /**
     * Stops fetching past events only when the check on synced accounts passes the true filter.
     */
    override fun disableSync(accountName: String): b_2 {
        val stopSyncPublisher = calendarAccountsUseCase.getSyncedAccounts().e().a(TrueValueFilter.trueFilter).b {
            syncPastEventsUseCase.stopSync()
        }
        // Sync for the account is turned off before the stop check runs.
        val disableSyncPublisher = repository.disableSyncForAccount(accountName)
        // The stop step runs after disabling finishes, so it sees the updated account list.
        return disableSyncPublisher.a(stopSyncPublisher)
    }
}
