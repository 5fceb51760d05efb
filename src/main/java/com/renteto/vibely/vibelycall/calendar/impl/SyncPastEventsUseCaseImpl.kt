package com.renteto.vibely.vibelycall.calendar.impl

import com.renteto.vibely.vibelycall.calendar.SyncPastEventsUseCase
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository

import f.b.b_2

/**
 * Passes start and stop straight to the repository.
 */
class SyncPastEventsUseCaseImpl(private val calendarRepository: CalendarRepository):
    SyncPastEventsUseCase {
    override fun stopSync(): b_2 {
        return calendarRepository.stopPastEventsSync()
    }

    override fun startSync(): b_2 {
        return calendarRepository.startPastEventsSync()
    }
}
