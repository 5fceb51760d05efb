/*
 * Contract for starting and stopping the sync of past calendar events.
 */
package com.renteto.vibely.vibelycall.calendar

import io.reactivex.Completable

interface SyncPastEventsUseCase {
    fun stopSync(): Completable
    fun startSync(): Completable
}
