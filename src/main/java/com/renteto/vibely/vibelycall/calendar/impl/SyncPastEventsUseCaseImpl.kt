/*
 * Starts and stops the sync of past calendar events by returning the matching CalendarRepository
 * Completable unchanged. The use case keeps no sync state of its own.
 */
package com.renteto.vibely.vibelycall.calendar.impl

import com.renteto.vibely.vibelycall.calendar.SyncPastEventsUseCase
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository

import io.reactivex.Completable

class SyncPastEventsUseCaseImpl(private val calendarRepository: CalendarRepository):
    SyncPastEventsUseCase {
    override fun stopSync(): Completable {
        return calendarRepository.stopPastEventsSync()
    }

    override fun startSync(): Completable {
        return calendarRepository.startPastEventsSync()
    }
}
