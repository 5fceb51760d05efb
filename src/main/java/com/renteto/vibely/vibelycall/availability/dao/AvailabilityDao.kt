/*
 * Declares the Room-level calls on schedule rows: hours entries, day entities and the join rows
 * linking them, each returned as a Single or Completable. AvailabilityLocalSourceImpl combines
 * these calls into whole-schedule inserts and updates.
 */
package com.renteto.vibely.vibelycall.availability.dao

import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayHoursRelationalJoin
import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom
import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom
import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursWithDaysRoom
import io.reactivex.Completable
import io.reactivex.Single

interface AvailabilityDao {

    fun getAll(): Single<List<AvailabilityHoursWithDaysRoom>>

    /**
     * Takes a join holding an hours id and a day id. The local source builds one join per day of a
     * schedule.
     */
    fun insertLink(availabilityDayWithHoursRoom: AvailabilityDayHoursRelationalJoin) : Completable

    fun insertEntity(availabilityDayRoom: AvailabilityDayRoom): Completable

    fun insertEntry(availabilityHoursRoom: AvailabilityHoursRoom): Completable

    fun deleteById(id: Int): Completable

    fun removeLink(availabilityDayRoom: AvailabilityDayRoom): Completable

    fun deleteEntry(availabilityHoursRoom: AvailabilityHoursRoom): Completable

    fun updateEntry(availabilityHoursRoom: AvailabilityHoursRoom): Completable
}
