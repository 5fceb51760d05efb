package com.renteto.vibely.vibelycall.usecases.call.impl

import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.config.repository.Settings2
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.calendar.CalendarSyncStateUseCase
import com.renteto.vibely.vibelycall.usecases.call.ReminderScheduler
import com.renteto.vibely.vibelycall.usecases.postcall.ObservePostCallOptionUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import f.b.b_2
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Puts the session into remind-me-later, may end the call, then schedules a reminder whose time
 * depends on the plan.
 */
class DefaultReminderScheduler(
    private val hasSyncedCalendarUseCase: CalendarSyncStateUseCase,
    private val getRemindMeAvailabilityUseCase: ObservePostCallOptionUseCase,
    private val notificationRepository: CallLocalSource,
    private val telephonyRepository: CallController,
    private val userRepository: UserSession,
    private val currentCallRepository: CallSessionStore,
    private val reminderRepository: NoteSyncSource,
    private val timeRepository: Clock,
    private val configRepository: Settings2
) : ReminderScheduler {

    override fun scheduleReminder(contactId: String, displayName: String, phoneNumber: String): b_2 {
        // The session state is set first, before any other step in the chain.
        return b_2.a(Callable {
            currentCallRepository.setState(CallOption.REMIND_ME_LATER)
        })
            .a(userRepository.observeOnboarding())
            .e {
                // Only ends the call when observeOnboarding yields true.
                if (it) telephonyRepository.endCall()
            }
            .b { notificationRepository.fetchAllCalls() }
            .a(hasSyncedCalendarUseCase.hasSyncedAccounts())
            .e {
                // Without synced calendar accounts, the stored call keyed by displayName is
                // deleted.
                if (!it) notificationRepository.deleteCallById(displayName)
            }
            .b {
                configRepository.loadCurrentPlan().b { account ->
                    when (SubscriptionPlan.valueOf(account.plan.uppercase(Locale.getDefault()))) {
                        // Premium and grace-period plans may use the post-call time frame; every
                        // other plan uses the fixed delay.
                        SubscriptionPlan.PREMIUM,
                        SubscriptionPlan.GRACE_PERIOD ->
                            getRemindMeAvailabilityUseCase.observePostCallOption(phoneNumber).a {
                                // Fallback time is now plus reminderDelayHours, so with a delay of
                                // 1, 14:00 gives 15:00.
                                timeRepository.nowDateTime().plusHours(reminderDelayHours)
                                    .also { reminderDate ->
                                        notificationRepository.fetchCallById(reminderDate.millis)
                                            .a(createReminder(contactId, reminderDate.millis))
                                            .a({}, ErrorReporter.emptyErrorHandler())
                                    }
                            }
                                .b { timeFrame ->
                                    notificationRepository.fetchCallById(timeFrame.start)
                                        .a(createReminder(contactId, timeFrame.start))
                                        .a({}, ErrorReporter.emptyErrorHandler())

                                }
                                .d()

                        else -> b_2.a(Callable {
                            // Non-premium plans always get now plus reminderDelayHours, for
                            // example 09:30 becomes 10:30.
                            val reminderDate = timeRepository.nowDateTime().plusHours(reminderDelayHours)
                            notificationRepository.fetchCallById(reminderDate.millis)
                                .a(createReminder(contactId, reminderDate.millis))
                                .a({}, ErrorReporter.emptyErrorHandler())
                        })
                    }
                }
            }
    }

    /**
     * Looks up notes for the contact after reminderTime, then clears notes.
     */
    private fun createReminder(contactId: String, reminderTime: Long): b_2 {
        return reminderRepository.findNoteAfter(contactId, reminderTime)
            .a { reminderRepository.clearNotes() }
    }
}
