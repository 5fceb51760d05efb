/*
 * Reads schedules from two stores and forwards writes to a ScheduleService. Hour schedules come
 * from SettingsStore feature settings, one for each non-REGULAR ScheduleType that has a stored
 * setting. Day schedules come from Realm ScheduleEntity rows labelled by day number, which are
 * created on demand in the regular mode. Clearing is deferred: clearAllSchedules returns a
 * Completable that deletes the Realm schedule rows only when subscribed.
 */
package com.renteto.vibely.vibelycall.data.schedule.impl

import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.data.schedule.ScheduleService
import com.renteto.vibely.vibelycall.models.schedule2.DaySchedule
import com.renteto.vibely.vibelycall.models.schedule2.HourSchedule
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleEntity
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleMode
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType
import com.renteto.vibely.vibelycall.models.schedule2.mappers.toDaySchedule
import com.renteto.vibely.vibelycall.utilities.impl.SettingsStore
import io.reactivex.Completable
import io.realm.Realm

class ScheduleRepositoryImpl(private val database: ScheduleService) :
    ScheduleRepository {

    /**
     * Mapping to DaySchedule happens inside use, before the Realm closes. Reading a missing day
     * writes a new REGULAR row, so reads have a side effect.
     */
    private fun getOrCreateDaySchedule(day: Int): DaySchedule {
        return Realm.getDefaultInstance().use {
            val query = it.where(ScheduleEntity::class.java)
            // Labels hold the day number as text, e.g. day 3 matches label "3".
            query.equalTo("label", day.toString())
            var entity = query.findFirst() as ScheduleEntity?
            if (entity == null) {
                // Days without a stored entry default to the regular schedule
                entity =
                    ScheduleEntity(day.toString(), ScheduleMode.REGULAR.code)
                val insert = InsertTransaction(
                    entity
                )
                it.executeTransaction(insert)
            }
            entity.toDaySchedule()
        }
    }

    /**
     * Types with no stored setting are skipped, so the list can be shorter than the number of
     * non-REGULAR types, or empty.
     */
    override fun getSchedules(): List<HourSchedule> {
        val hourScheduleList = arrayListOf<HourSchedule>()
        ScheduleType.values().forEach {
            if (it != ScheduleType.REGULAR) {
                val hourlySchedule = SettingsStore.findFeatureSetting(it.value)
                if (hourlySchedule != null) {
                    hourScheduleList.add(
                        HourSchedule(
                            it,
                            hourlySchedule.start,
                            hourlySchedule.end
                        )
                    )
                }
            }
        }
        return hourScheduleList
    }

    override fun getDaySchedules(): List<DaySchedule> {
        val result = arrayListOf<DaySchedule>()
        (1..7).forEach {
            val daySchedule = getOrCreateDaySchedule(it)
            val scheduleType = daySchedule.toScheduleKind()
            result.add(DaySchedule(it, scheduleType))
        }
        return result
    }

    /**
     * Compares the ordinal of the day's type with ScheduleMode codes. DO_NOT_DISTURB maps to
     * SLEEP, and an ordinal that matches no code throws IllegalArgumentException.
     */
    private fun DaySchedule.toScheduleKind(): ScheduleType =
        when (this.type.ordinal) {
            ScheduleMode.REGULAR.code -> ScheduleType.REGULAR
            ScheduleMode.WORK.code -> ScheduleType.WORK
            ScheduleMode.PERSONAL.code -> ScheduleType.PERSONAL
            ScheduleMode.DO_NOT_DISTURB.code -> ScheduleType.SLEEP
            else -> throw IllegalArgumentException()
        }

    override fun setScheduleType(day: Int, scheduleType: ScheduleMode) {
        database.setScheduleType(day, scheduleType)
    }

    override fun saveScheduleEntry(type: String, startTime: Int, duration: Int) {
        database.saveScheduleEntry(type, startTime, duration)
    }

    /**
     * Nothing is deleted until the Completable is subscribed. The shared ClearCallable then runs
     * on the subscriber's scheduler, and a Realm error ends the Completable with that error.
     */
    override fun clearAllSchedules(): Completable {
        val callable = ClearCallable.instance
        return Completable.fromCallable(callable)
    }

}
