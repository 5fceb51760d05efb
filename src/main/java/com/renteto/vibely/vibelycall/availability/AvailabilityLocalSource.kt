/*
 * Declares the disk-backed store for availability schedules. Writes return a Completable and
 * reading everything returns a Single list, so callers compose the steps and subscribe to them.
 */
package com.renteto.vibely.vibelycall.availability

import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Single Responsibility: DISK io.
 */
interface AvailabilityLocalSource {
    fun insert(availability: AvailabilitySchedule): Completable
    fun getAll(): Single<List<AvailabilitySchedule>>
    fun delete(availability: AvailabilitySchedule): Completable
    fun update(availability: AvailabilitySchedule): Completable
}
