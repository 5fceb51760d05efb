/*
 * Implements the repository by handing each call straight to the injected local source. It adds no
 * threading, caching or error handling of its own, so results and errors arrive exactly as the
 * source emits them.
 */
package com.renteto.vibely.vibelycall.availability.dao

import com.renteto.vibely.vibelycall.availability.AvailabilityLocalSource
import com.renteto.vibely.vibelycall.availability.AvailabilityRepository
import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The injected source is the only dependency, so every call lands wherever that source writes.
 */
class AvailabilityRepositoryImpl(private val database: AvailabilityLocalSource): AvailabilityRepository {

    override fun getAll(): Single<List<AvailabilitySchedule>> {
        return database.getAll()
    }

    override fun delete(availability: AvailabilitySchedule): Completable {
        return database.delete(availability)
    }

    override fun update(availability: AvailabilitySchedule): Completable {
        return database.update(availability)
    }

    override fun insert(eventAvailability: AvailabilitySchedule): Completable {
        return database.insert(eventAvailability)
    }
}
