/*
 * Supplies account information by returning CalendarRepository's getAccountInfo Flowable
 * unchanged, so all of its emissions, threading and errors come from the repository.
 */
package com.renteto.vibely.vibelycall.calendar.impl

import com.renteto.vibely.vibelycall.calendar.CalendarProfileUseCase
import com.renteto.vibely.vibelycall.models.summary.CalendarEvent
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository

import io.reactivex.Flowable

class CalendarProfileUseCaseImpl(private val repository: CalendarRepository) :
    CalendarProfileUseCase {
    override fun getAccountInfo(): Flowable<CalendarEvent> {
        return repository.getAccountInfo()
    }
}
