/*
 * Turns whole AvailabilitySchedule objects into AvailabilityDao calls, mapping between the model
 * and its Room entities with toDbEntity and toExternal. Inserts and updates run their steps in
 * order: the hours entry, then each day, then deleteById for the hours id followed by one link per
 * day. Each method reports errors to Bugsnag and still passes them to the subscriber. Each method
 * also subscribes on the IO scheduler.
 */
package com.renteto.vibely.vibelycall.availability.dao

import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.availability.AvailabilityLocalSource
import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import com.renteto.vibely.vibelycall.models.availability.mappers.toDbEntity
import com.renteto.vibely.vibelycall.models.availability.mappers.toExternal
import com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayHoursRelationalJoin
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AvailabilityLocalSourceImpl(private val eventAvailabilityDao: AvailabilityDao): AvailabilityLocalSource {

    /**
     * Only the hours entry goes to deleteEntry; the schedule's days and links are not passed here.
     */
    override fun delete(eventAvailability: AvailabilitySchedule): Completable {
        return eventAvailabilityDao.deleteEntry(eventAvailability.hours.toDbEntity())
            .doOnError { Bugsnag.notify(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun update(eventAvailability: AvailabilitySchedule): Completable {

        val hoursStep = eventAvailabilityDao.updateEntry(eventAvailability.hours.toDbEntity())
        // defer builds the inserts when concat reaches this step. Each inner insert is part of
        // the chain and is awaited by it.
        val daysStep = Completable.defer {
            Completable.concat(eventAvailability.days.map { eventAvailabilityDao.insertEntity(it.toDbEntity()) })
        }
        val relationshipLink = Completable.defer {
            Completable.concat(eventAvailability.days.map { eventAvailabilityDao.insertLink(AvailabilityDayHoursRelationalJoin(eventAvailability.hours.id, it.id)) })
        }

        // concat subscribes to each step only after the previous one completes, so the first error
        // ends the chain. For hours id 7 and days 1 and 3, the last step calls deleteById(7) and
        // then inserts the links (7, 1) and (7, 3).
        val chain = Completable.concat(listOf(hoursStep, daysStep, eventAvailabilityDao.deleteById(eventAvailability.hours.id).andThen(relationshipLink)))
        return chain
            .doOnError { Bugsnag.notify(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Maps each Room row, an hours entry with its days, to a schedule. An empty list from the DAO
     * gives an empty list.
     */
    override fun getAll(): Single<List<AvailabilitySchedule>> {
        return eventAvailabilityDao
            .getAll()
            .map { availabilityHoursRoomList ->
                availabilityHoursRoomList.map { availabilityHoursRoom ->  availabilityHoursRoom.toExternal() }
            }
            .doOnError { Bugsnag.notify(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun insert(eventAvailability: AvailabilitySchedule): Completable {
        val hoursStep = eventAvailabilityDao.insertEntry(eventAvailability.hours.toDbEntity())
        // If inserting a day fails, that day's row is removed instead
        val daysStep = Completable.defer {
            Completable.concat(eventAvailability.days.map { day -> eventAvailabilityDao.insertEntity(day.toDbEntity())
                .onErrorResumeNext { eventAvailabilityDao.removeLink(day.toDbEntity()) }
            })
        }
        val relationshipLink = Completable.defer {
            Completable.concat(eventAvailability.days.map { eventAvailabilityDao.insertLink(AvailabilityDayHoursRelationalJoin(eventAvailability.hours.id, it.id)) })
        }

        // Same order as update, except that a failed day insert falls back to removeLink. If that
        // fallback completes, the chain moves on to the next day.
        val chain = Completable.concat(listOf(
            hoursStep,
            daysStep,
            eventAvailabilityDao.deleteById(eventAvailability.hours.id)
                .andThen(relationshipLink)
        ))
        return chain
            .doOnError { Bugsnag.notify(it) }
            .subscribeOn(Schedulers.io())
    }
}
