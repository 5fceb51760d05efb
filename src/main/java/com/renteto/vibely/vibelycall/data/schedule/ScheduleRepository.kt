/*
 * Contract for schedule storage: clearing every schedule as a Completable, reading hour-range and
 * per-day schedules, and writing a day's mode or a timed entry.
 */
package com.renteto.vibely.vibelycall.data.schedule

import com.renteto.vibely.vibelycall.models.schedule2.DaySchedule
import com.renteto.vibely.vibelycall.models.schedule2.HourSchedule
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleMode
import io.reactivex.Completable

interface ScheduleRepository {
    fun clearAllSchedules(): Completable
    fun getSchedules(): List<HourSchedule>
    fun getDaySchedules(): List<DaySchedule>
    fun setScheduleType(day: Int, scheduleType: ScheduleMode)
    fun saveScheduleEntry(type: String, startTime: Int, duration: Int)
}
