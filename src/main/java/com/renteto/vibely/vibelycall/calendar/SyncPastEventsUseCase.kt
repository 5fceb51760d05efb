package com.renteto.vibely.vibelycall.calendar

import f.b.b_2

/**
 * Starts or stops fetching past calendar events.
 */
interface SyncPastEventsUseCase {
    fun stopSync(): b_2
    fun startSync(): b_2
}
