/*
 * Contract that exposes account information as a Flowable of CalendarEvent items.
 */
package com.renteto.vibely.vibelycall.calendar

import com.renteto.vibely.vibelycall.models.summary.CalendarEvent

import io.reactivex.Flowable

interface CalendarProfileUseCase {
    fun getAccountInfo(): Flowable<CalendarEvent>
}
