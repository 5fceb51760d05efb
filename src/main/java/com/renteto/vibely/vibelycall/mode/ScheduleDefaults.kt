/*
 * Contract for checking for hourly schedules and seeding default ones.
 */
package com.renteto.vibely.vibelycall.mode

interface ScheduleDefaults {
	fun isScheduleEmpty(): Boolean
	fun applyDefaultSchedule()
}
