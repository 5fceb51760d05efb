/*
 * Reports and switches an enabled state backed by the session's onboarding flag. Switching off
 * clears schedules, disables notifications and clears call reports. Switching on fetches frequent
 * contacts and enables notifications. Each batch runs on the IO scheduler.
 */
package com.renteto.vibely.vibelycall.mode.impl

import com.renteto.vibely.vibelycall.contactmanagement.FrequentContactsSource
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.mode.ModeToggle
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ModeToggleImpl constructor(
	private val userRepository: UserSession,
	private val scheduleRepository: ScheduleRepository,
	private val loggingRepository: CallReportSyncApi,
	private val topContactsUseCase: FrequentContactsSource): ModeToggle {
	
	override fun observeEnabled(): io.reactivex.subjects.BehaviorSubject<Boolean> =
		userRepository.boolSubject()
	
	override fun isEnabled(): Boolean =
		userRepository.isOnboarded()
	
	@Suppress("UnnecessaryVariable")
	override fun toggle(): Completable =
		when (userRepository.isOnboarded()) {
			true -> {
				val clearSchedule = scheduleRepository.clearAllSchedules()
				val clearNotifications = userRepository.setNotificationsEnabled(false)
				val clearLogs = loggingRepository.clearReports()
				
				// merge subscribes to all three at once and completes when all do, or errors on
				// the first failure.
				Completable.merge(listOf(clearSchedule, clearNotifications, clearLogs))
					.subscribeOn(Schedulers.io())
			}
			
			false -> {
				// Only completion matters here; ignoreElement discards the fetched contacts.
				val fetchContacts = topContactsUseCase.get()
					.ignoreElement()
				val enableNotifications = userRepository.setNotificationsEnabled(true)
				Completable.merge(listOf(fetchContacts, enableNotifications))
					.subscribeOn(Schedulers.io())
			}
		}
}
