/*
 * Write-only contract for setting a day's schedule mode and saving a timed schedule entry.
 */
package com.renteto.vibely.vibelycall.data.schedule

import com.renteto.vibely.vibelycall.models.schedule2.ScheduleMode

interface ScheduleService {
    fun setScheduleType(day: Int, scheduleType: ScheduleMode)
    fun saveScheduleEntry(type: String, startTime: Int, duration: Int)
}
