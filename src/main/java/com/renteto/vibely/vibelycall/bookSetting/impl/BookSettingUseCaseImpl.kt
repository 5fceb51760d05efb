/*
 * Implements the availability settings by passing each call one-to-one to AvailabilityRepository
 * and returning its Rx type unchanged. Persistence, threading and error behaviour are therefore
 * decided in the repository, not here.
 */
package com.renteto.vibely.vibelycall.bookSetting.impl

import com.renteto.vibely.vibelycall.availability.AvailabilityRepository
import com.renteto.vibely.vibelycall.bookSetting.BookSettingUseCase
import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule

import io.reactivex.Completable
import io.reactivex.Single

class BookSettingUseCaseImpl(private val bookSettingRepository: AvailabilityRepository) :
    BookSettingUseCase {
    override fun getAvailabilities(): Single<List<AvailabilitySchedule>> {
        return bookSettingRepository.getAll()
    }

    override fun deleteAvailability(availability: AvailabilitySchedule): Completable {
        return bookSettingRepository.delete(availability)
    }

    override fun updateAvailability(availability: AvailabilitySchedule): Completable {
        return bookSettingRepository.update(availability)
    }

    /**
     * Adding a schedule maps to the repository's insert, so what happens to a duplicate schedule
     * depends entirely on that insert.
     */
    override fun addEventAvailability(eventAvailability: AvailabilitySchedule): Completable {
        return bookSettingRepository.insert(eventAvailability)
    }
}
