/*
 * Splits the repository's account stream into unsynced and synced accounts by filtering on each
 * account's isSync flag. Each call subscribes to a fresh getAccounts stream. Because the two
 * predicates are exact opposites, each account from the same stream falls into exactly one of the
 * two results.
 */
package com.renteto.vibely.vibelycall.calendar.impl

import com.renteto.vibely.vibelycall.calendar.CalendarAccountListUseCase
import com.renteto.vibely.vibelycall.models.summary.CalendarAccount
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository

import io.reactivex.functions.Predicate
import io.reactivex.Flowable

class CalendarAccountListUseCaseImpl(private var repository: CalendarRepository) :
    CalendarAccountListUseCase {

    private class UnsyncedAccountFilter : Predicate<CalendarAccount> {
        override fun test(it: CalendarAccount): Boolean {
            return !it.isSync
        }

        /**
         * The predicate holds no state, so one shared instance is reused for every call instead of
         * being created each time.
         */
        companion object {
            val unsyncedFilter = UnsyncedAccountFilter()
        }
    }

    private class SyncedAccountFilter : Predicate<CalendarAccount> {
        override fun test(it: CalendarAccount): Boolean {
            return it.isSync
        }

        companion object {
            val syncedFilter = SyncedAccountFilter()
        }
    }

    override fun getUnsyncedAccounts(): Flowable<CalendarAccount> {
        return repository.getAccounts().filter(UnsyncedAccountFilter.unsyncedFilter)
    }

    override fun getSyncedAccounts(): Flowable<CalendarAccount> {
        return repository.getAccounts().filter(SyncedAccountFilter.syncedFilter)
    }
}
