package com.renteto.vibely.vibelycall.calendar

import f.b.b_2

/**
 * Turns sync on or off for one account, by name.
 */
interface CalendarAccountSyncUseCase {
    fun enableSync(accountName: String): b_2
    fun disableSync(accountName: String): b_2
}
