/*
 * Seeds a default week: day indices 1–5 become work and 6–7 become personal. It also adds a
 * 9:00–17:00 work entry and a 22:00–07:00 sleep entry, both stored as milliseconds of the day.
 */
package com.renteto.vibely.vibelycall.mode.impl

import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.mode.ScheduleDefaults
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleMode
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType
import org.joda.time.DateTime

class ScheduleDefaultsImpl constructor(
	private val scheduleRepository: ScheduleRepository)
	: ScheduleDefaults {
	
	override fun isScheduleEmpty(): Boolean {
		return scheduleRepository.getSchedules().isEmpty()
	}
	
	override fun applyDefaultSchedule() {
		val work9 = DateTime().withHourOfDay(9).withMinuteOfHour(0)
		val work5 = DateTime().withHourOfDay(17).withMinuteOfHour(0)
		// The sleep entry starts later in the day than it ends, so its from value exceeds its to
		// value and the resolver treats it as spanning midnight.
		val sleep10pm = DateTime().withHourOfDay(22).withMinuteOfHour(0)
		val sleep7am = DateTime().withHourOfDay(7).withMinuteOfHour(0)
		
		for (i in 1 .. 5) {
			scheduleRepository.setScheduleType(i, ScheduleMode.WORK)
		}
		
		for (i in 6 .. 7) {
			scheduleRepository.setScheduleType(i, ScheduleMode.PERSONAL)
		}
		
		scheduleRepository.saveScheduleEntry(ScheduleType.WORK.value, work9.millisOfDay, work5.millisOfDay)
		scheduleRepository.saveScheduleEntry(ScheduleType.SLEEP.value, sleep10pm.millisOfDay, sleep7am.millisOfDay)
	}
}
