/*
 * Builds a schedule summary from the day-level types, the work and sleep hourly entries, and the
 * device's default time zone. The work runs lazily inside a Single on subscription. For premium
 * users the week fields and both hourly bodies stay empty strings.
 */
package com.renteto.vibely.vibelycall.mode.impl

import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.mode.SummaryProvider
import com.renteto.vibely.vibelycall.models.schedule.HourlyScheduleBody
import com.renteto.vibely.vibelycall.models.schedule.ScheduleBody
import com.renteto.vibely.vibelycall.models.schedule.TimeZoneBody
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType
import com.renteto.vibely.vibelycall.models.summary.HourlyScheduleWeek
import io.reactivex.Single
import java.util.TimeZone
import java.util.concurrent.Callable

class SummaryProviderImpl constructor(
	private val userRepository: UserSession,
	private val scheduleRepository: ScheduleRepository) : SummaryProvider {
	
	override fun get(): Single<ScheduleBody> = Single.fromCallable( Callable {
		val week = buildWeekModes()
		
		val hourSchedules = scheduleRepository.getSchedules()
		var personal = HourlyScheduleBody("","")
		var work = HourlyScheduleBody("","")
		
		// There is no break, so if several entries share a type the last one in the list fills
		// that slot. Sleep entries fill the personal slot.
		if (!userRepository.isPremium()) for (schedule in hourSchedules) {
			if (schedule.type == ScheduleType.WORK) {
				val start = formatMillis(schedule.fromMillis)
				val end = formatMillis(schedule.toMillis)
				work = HourlyScheduleBody(start, end)
			} else if (schedule.type == ScheduleType.SLEEP) {
				val start = formatMillis(schedule.fromMillis)
				val end = formatMillis(schedule.toMillis)
				personal = HourlyScheduleBody(start, end)
			}
		}
		
		val zone = TimeZone.getDefault()
		val tzAbbr = zone.getDisplayName(false, TimeZone.SHORT)
		val tzName = zone.id
		// Integer division truncates: -18,000,000 ms gives -5, and a +5:30 offset of 19,800,000 ms
		// gives 5.
		val rawOffset = zone.getRawOffset() / (60 * 60 * 1000)
		val timeZone = TimeZoneBody(rawOffset, tzAbbr, tzName)
		
		ScheduleBody(week, personal, work, timeZone)
	})
	
	
	private fun buildWeekModes(): HourlyScheduleWeek {
		// Reads indices 0 through 6, so non-premium users need at least seven day entries.
		val schedules = scheduleRepository.getDaySchedules()
		return when {
			userRepository.isPremium() -> HourlyScheduleWeek("", "", "", "", "", "", "")
			else -> HourlyScheduleWeek(
				schedules[0].type.toString(),
				schedules[1].type.toString(),
				schedules[2].type.toString(),
				schedules[3].type.toString(),
				schedules[4].type.toString(),
				schedules[5].type.toString(),
				schedules[6].type.toString()
			)
		}
	}
	
	// formats millis of day as "H:m"
	private fun formatMillis(millis: Int): String {
		// Example: 61,200,000 ms gives 1,020 minutes, 17 hours and 0 days, so the result is
		// "17:0"; minutes are not zero-padded.
		val minutes = millis / 1000 / 60
		val hours = minutes / 60
		val days = hours / 24
		val hDays = hours - days * 24
		val mHours = minutes - hours * 60
		return "" + hDays + ':' + mHours
	}
}
