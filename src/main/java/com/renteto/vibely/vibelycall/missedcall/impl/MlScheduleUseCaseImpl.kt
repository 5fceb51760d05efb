/*
 * Switches the ml schedule by keeping a premium flag in the user session and sending the same on
 * or off value under one setting key to the logging API. isActive reads that flag back.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.domain.app.AppLifecycleController
import com.renteto.vibely.vibelycall.mode.ScheduleDefaults
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter

/**
 * Enables or disables the ml schedule
 */
class MlScheduleUseCaseImpl(
    private val userRepository: UserSession,
    scheduleRepository: ScheduleRepository,
    private val setDefaultScheduleUseCase: ScheduleDefaults,
    private val loggingRepository: CallReportSyncApi
) : AppLifecycleController {

    private val scheduleKey = "vibely_ml_schedule"

    /**
     * The local flag is set before the remote update, so it stays true even if the update fails
     * into the empty handler.
     */
    override fun start() {
        userRepository.setPremium(true)
        loggingRepository.updateSetting(scheduleKey, true)
                .subscribe(EnableScheduleCompletion,
                        ErrorReporter.emptyErrorHandler()
                )
    }

    override fun stop() {
        userRepository.setPremium(false)
        loggingRepository.updateSetting(scheduleKey, false)
                .subscribe(DisableScheduleCompletion,
                        ErrorReporter.emptyErrorHandler()
                )
        // After disabling, a default schedule is applied only when none exists, so an existing
        // schedule stays intact.
        if (setDefaultScheduleUseCase.isScheduleEmpty()) {
            setDefaultScheduleUseCase.applyDefaultSchedule()
        }
    }

    override fun isActive(): Boolean {
        return userRepository.isPremium()
    }

}
