/*
 * Declares the schedule operations the app uses. The implementation here forwards every call
 * unchanged to an AvailabilityLocalSource.
 */
package com.renteto.vibely.vibelycall.availability

import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import io.reactivex.Completable
import io.reactivex.Single

interface AvailabilityRepository {

    fun insert(availability: AvailabilitySchedule): Completable

    fun getAll(): Single<List<AvailabilitySchedule>>

    fun delete(availability: AvailabilitySchedule): Completable
    fun update(availability: AvailabilitySchedule): Completable
}
