/*
 * Contract for listing calendar accounts as two streams: accounts with sync turned off and
 * accounts with sync turned on.
 */
package com.renteto.vibely.vibelycall.calendar

import com.renteto.vibely.vibelycall.models.summary.CalendarAccount

import io.reactivex.Flowable

interface CalendarAccountListUseCase {
    fun getUnsyncedAccounts(): Flowable<CalendarAccount>
    fun getSyncedAccounts(): Flowable<CalendarAccount>
}
