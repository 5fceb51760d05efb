package com.renteto.vibely.vibelycall.calendar.impl

import com.renteto.vibely.vibelycall.calendar.CalendarAccountListUseCase
import com.renteto.vibely.vibelycall.models.summary.CalendarAccount
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository

import f.b.d0.i_2
import f.b.h_2

/**
 * Both lists come from the same repository stream, filtered by isSync.
 */
class CalendarAccountListUseCaseImpl(private var repository: CalendarRepository) :
    CalendarAccountListUseCase {

    /**
     * Keeps only accounts whose isSync is false.
     */
    private class UnsyncedAccountFilter : i_2<CalendarAccount> {
        override fun a(it: CalendarAccount): Boolean {
            return !it.isSync
        }

        /**
         * One shared stateless instance is reused for every call.
         */
        companion object {
            val unsyncedFilter = UnsyncedAccountFilter()
        }
    }

    /**
     * Keeps only accounts whose isSync is true.
     */
    private class SyncedAccountFilter : i_2<CalendarAccount> {
        override fun a(it: CalendarAccount): Boolean {
            return it.isSync
        }

        companion object {
            val syncedFilter = SyncedAccountFilter()
        }
    }

    override fun getUnsyncedAccounts(): h_2<CalendarAccount> {
        return repository.getAccounts().b(UnsyncedAccountFilter.unsyncedFilter)
    }

    override fun getSyncedAccounts(): h_2<CalendarAccount> {
        return repository.getAccounts().b(SyncedAccountFilter.syncedFilter)
    }
}
