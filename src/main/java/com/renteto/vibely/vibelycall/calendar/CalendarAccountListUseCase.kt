package com.renteto.vibely.vibelycall.calendar

import com.renteto.vibely.vibelycall.models.summary.CalendarAccount

import f.b.h_2

/**
 * Splits the repository's calendar accounts by their sync flag.
 */
interface CalendarAccountListUseCase {
    fun getUnsyncedAccounts(): h_2<CalendarAccount>
    fun getSyncedAccounts(): h_2<CalendarAccount>
}
