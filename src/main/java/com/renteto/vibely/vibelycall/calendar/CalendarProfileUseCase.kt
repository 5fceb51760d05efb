package com.renteto.vibely.vibelycall.calendar

import com.renteto.vibely.vibelycall.models.summary.CalendarEvent

import f.b.h_2

/**
 * Reads account info from the calendar repository.
 */
interface CalendarProfileUseCase {
    fun getAccountInfo(): h_2<CalendarEvent>
}
