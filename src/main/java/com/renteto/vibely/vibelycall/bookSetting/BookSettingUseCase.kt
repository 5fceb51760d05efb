/*
 * Contract for managing availability schedules: a Single reads the whole list, and each
 * Completable deletes, updates or adds one AvailabilitySchedule.
 */
package com.renteto.vibely.vibelycall.bookSetting

import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule

import io.reactivex.Completable
import io.reactivex.Single

interface BookSettingUseCase {
    fun getAvailabilities(): Single<List<AvailabilitySchedule>>
    fun deleteAvailability(availability: AvailabilitySchedule): Completable
    fun updateAvailability(availability: AvailabilitySchedule): Completable
    fun addEventAvailability(eventAvailability: AvailabilitySchedule): Completable
}
