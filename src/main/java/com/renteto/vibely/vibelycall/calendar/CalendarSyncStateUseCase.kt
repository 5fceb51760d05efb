package com.renteto.vibely.vibelycall.calendar

import f.b.v

/**
 * Tells whether any calendar account has sync turned on.
 */
interface CalendarSyncStateUseCase {

    fun hasSyncedAccounts(): v<Boolean>
}
