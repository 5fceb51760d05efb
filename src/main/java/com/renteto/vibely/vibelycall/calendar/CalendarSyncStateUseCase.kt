/*
 * Contract that answers once whether any calendar account has sync enabled.
 */
package com.renteto.vibely.vibelycall.calendar

import io.reactivex.Single

interface CalendarSyncStateUseCase {

    fun hasSyncedAccounts(): Single<Boolean>
}
