/*
 * Sets up remind-me-later as one chain: it marks the session state, ends the call if onboarding
 * reports true, fetches calls, deletes an entry when no calendar account is synced, then picks a
 * reminder time by plan. Premium and grace-period plans take the time frame from the post-call
 * option stream, and other plans use now plus reminderDelayHours. Reminders are created in
 * separate subscriptions that the returned Completable neither waits for nor reports.
 */
package com.renteto.vibely.vibelycall.usecases.call.impl

import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.calendar.CalendarSyncStateUseCase
import com.renteto.vibely.vibelycall.usecases.call.ReminderScheduler
import com.renteto.vibely.vibelycall.usecases.postcall.ObservePostCallOptionUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.Completable
import java.util.Locale
import java.util.concurrent.Callable

class DefaultReminderScheduler(
    private val hasSyncedCalendarUseCase: CalendarSyncStateUseCase,
    private val getRemindMeAvailabilityUseCase: ObservePostCallOptionUseCase,
    private val notificationRepository: CallLocalSource,
    private val telephonyRepository: CallController,
    private val userRepository: UserSession,
    private val currentCallRepository: CallSessionStore,
    private val reminderRepository: NoteSyncSource,
    private val timeRepository: Clock,
    private val configRepository: ConfigRepository
) : ReminderScheduler {

    override fun scheduleReminder(contactId: String, displayName: String, phoneNumber: String): Completable {
        // fromCallable defers setState until subscription, so nothing happens if the result is
        // never subscribed.
        return Completable.fromCallable(Callable {
            currentCallRepository.setState(CallOption.REMIND_ME_LATER)
        })
            .andThen(userRepository.observeOnboarding())
            .map {
                // Ends the call only when the emitted flag is true; the map yields Unit either
                // way, so the chain continues.
                if (it) telephonyRepository.endCall()
            }
            .flatMapCompletable { notificationRepository.fetchAllCalls() }
            .andThen(hasSyncedCalendarUseCase.hasSyncedAccounts())
            .map {
                // Deletes by displayName, not contactId, and only when no synced account is
                // reported.
                if (!it) notificationRepository.deleteCallById(displayName)
            }
            .flatMapCompletable {
                // valueOf throws for a plan string that matches no SubscriptionPlan after
                // uppercasing, which fails the returned Completable; for example "premium" becomes
                // PREMIUM.
                configRepository.loadCurrentPlan().flatMapCompletable { account ->
                    when (SubscriptionPlan.valueOf(account.plan.uppercase(Locale.getDefault()))) {
                        SubscriptionPlan.PREMIUM,
                        SubscriptionPlan.GRACE_PERIOD ->
                            getRemindMeAvailabilityUseCase.observePostCallOption(phoneNumber).doOnError {
                                // On an error from the option stream a fallback reminder is still
                                // created one delay from now, but the error is not swallowed and
                                // still fails the chain.
                                timeRepository.nowDateTime().plusHours(reminderDelayHours)
                                    .also { reminderDate ->
                                        notificationRepository.fetchCallById(reminderDate.millis)
                                            .andThen(createReminder(contactId, reminderDate.millis))
                                            .subscribe({}, ErrorReporter.emptyErrorHandler())
                                    }
                            }
                                .doOnNext { timeFrame ->
                                    notificationRepository.fetchCallById(timeFrame.start)
                                        .andThen(createReminder(contactId, timeFrame.start))
                                        .subscribe({}, ErrorReporter.emptyErrorHandler())

                                }
                                .ignoreElements()

                        else -> Completable.fromCallable(Callable {
                            // With reminderDelayHours at 1, a call handled at 14:00 gets a
                            // reminder time of 15:00, passed on as its millis value.
                            val reminderDate = timeRepository.nowDateTime().plusHours(reminderDelayHours)
                            notificationRepository.fetchCallById(reminderDate.millis)
                                .andThen(createReminder(contactId, reminderDate.millis))
                                .subscribe({}, ErrorReporter.emptyErrorHandler())
                        })
                    }
                }
            }
    }

    /**
     * Clears notes just before passing on the completion of findNoteAfter; on error, clearNotes is
     * skipped.
     */
    private fun createReminder(contactId: String, reminderTime: Long): Completable {
        return reminderRepository.findNoteAfter(contactId, reminderTime)
            .doOnComplete { reminderRepository.clearNotes() }
    }
}
