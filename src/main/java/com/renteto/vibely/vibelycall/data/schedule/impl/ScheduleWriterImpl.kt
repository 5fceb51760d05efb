/*
 * Implements ScheduleService by writing straight to SettingsStore: a day's mode goes through
 * saveDaySchedule, and a typed start time and duration go through saveFeatureSetting.
 */
package com.renteto.vibely.vibelycall.data.schedule.impl

import com.renteto.vibely.vibelycall.data.schedule.ScheduleService
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleMode
import com.renteto.vibely.vibelycall.utilities.impl.SettingsStore

class ScheduleWriterImpl : ScheduleService {
    override fun setScheduleType(day: Int, scheduleType: ScheduleMode) {
        SettingsStore.saveDaySchedule(day, scheduleType)
    }

    override fun saveScheduleEntry(type: String, startTime: Int, duration: Int) {
        SettingsStore.saveFeatureSetting(type, startTime, duration)
    }

}
