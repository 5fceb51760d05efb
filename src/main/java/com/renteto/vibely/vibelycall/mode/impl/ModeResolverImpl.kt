/*
 * Works out the current schedule type. It first checks today's day-level type, then the first
 * hourly entry covering the current time. A regular day wins outright, and work hours on a
 * personal day become personal.
 */
package com.renteto.vibely.vibelycall.mode.impl

import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.mode.ModeResolver
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType

@Suppress("REDUNDANT_ELSE_IN_WHEN")
class ModeResolverImpl constructor(
		private val scheduleRepository: ScheduleRepository,
		private val timeRepository: Clock)
	: ModeResolver {
			override fun resolve(): ScheduleType {
				//short circuit if day schedule is regular
				val dayMode = scheduleRepository.getDaySchedules()[timeRepository.getDayOfWeek() - 1].type
		
				if (dayMode == ScheduleType.REGULAR) return ScheduleType.REGULAR
		
				//otherwise, check if any hourly schedule is applicable
				val hourMode: ScheduleType = resolveScheduledMode()
		
				//on a personal day, work hours fall back to personal
				if (dayMode == ScheduleType.PERSONAL && (hourMode == ScheduleType.WORK)) {
					return ScheduleType.PERSONAL
				}
				else {
					return hourMode
				}
			}
			
			/**
			 * Returns the type of the first entry whose window strictly contains now, or PERSONAL
			 * if none does. Both bounds are exclusive, so a time equal to a start or end matches
			 * nothing.
			 */
			private fun resolveScheduledMode(): ScheduleType {
		
				val now = timeRepository.getMillisOfDay()
				var hourMode: ScheduleType = ScheduleType.PERSONAL
		
				for (schedule in scheduleRepository.getSchedules()) when {
					
					//schedule spans midnight
					schedule.fromMillis > schedule.toMillis -> {
						// Example: a 22:00–07:00 entry has from 79,200,000 > to 25,200,000, so
						// 3:00 (10,800,000) matches through now < to.
						if (now > schedule.fromMillis || now < schedule.toMillis) {
							hourMode = schedule.type
							break
						}
					}
					
					now > schedule.fromMillis /*normal schedule*/ && now < schedule.toMillis -> {
						hourMode = schedule.type
						break
					}
				}
				return hourMode
			}
	
}
