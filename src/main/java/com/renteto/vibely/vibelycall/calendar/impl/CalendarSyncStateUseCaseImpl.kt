/*
 * Answers whether any calendar account is synced by collecting the synced-account stream into a
 * list and mapping that list to a non-empty check.
 */
package com.renteto.vibely.vibelycall.calendar.impl

import com.renteto.vibely.vibelycall.calendar.CalendarAccountListUseCase
import com.renteto.vibely.vibelycall.calendar.CalendarSyncStateUseCase
import com.renteto.vibely.vibelycall.models.summary.CalendarAccount

import io.reactivex.functions.Function
import io.reactivex.Single

class CalendarSyncStateUseCaseImpl(
    private val calendarAccountUseCase: CalendarAccountListUseCase
) : CalendarSyncStateUseCase {

    private class NonEmptyListFilter : Function<List<CalendarAccount>, Boolean> {
        override fun apply(it: List<CalendarAccount>): Boolean {
            return it.isNotEmpty()
        }

        companion object {
            val nonEmptyFilter = NonEmptyListFilter()
        }
    }

    override fun hasSyncedAccounts(): Single<Boolean> {
        // toList waits for the Flowable to complete, so no answer is emitted until
        // getSyncedAccounts finishes. An empty stream gives false, and one or more accounts give
        // true.
        return calendarAccountUseCase.getSyncedAccounts().toList().map(NonEmptyListFilter.nonEmptyFilter)
    }
}
