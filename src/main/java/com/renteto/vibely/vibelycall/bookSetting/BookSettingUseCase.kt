package com.renteto.vibely.vibelycall.bookSetting

import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule

import f.b.b_2
import f.b.v

/**
 * Reads and changes stored availability schedules.
 */
interface BookSettingUseCase {
    fun getAvailabilities(): v<List<AvailabilitySchedule>>
    fun deleteAvailability(availability: AvailabilitySchedule): b_2
    fun updateAvailability(availability: AvailabilitySchedule): b_2
    fun addEventAvailability(eventAvailability: AvailabilitySchedule): b_2
}
