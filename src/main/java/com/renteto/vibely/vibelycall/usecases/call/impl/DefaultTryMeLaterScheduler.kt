/*
 * Sets up try-me-later for a caller: it marks the session state, ends the call if onboarding
 * reports true, then branches on whether a calendar account is synced. Without one it returns the
 * fetch of calls for the display name. With one it also starts a separate subscription that pushes
 * the post-call option body as a note, which the returned Completable neither waits for nor
 * reports.
 */
package com.renteto.vibely.vibelycall.usecases.call.impl

import android.annotation.SuppressLint
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.calendar.CalendarSyncStateUseCase
import com.renteto.vibely.vibelycall.usecases.call.TryMeLaterScheduler
import com.renteto.vibely.vibelycall.usecases.postcall.GetPostCallOptionBodyUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.Completable
import java.util.concurrent.Callable

class DefaultTryMeLaterScheduler(
    private val userRepository: UserSession,
    private val notificationRepository: CallLocalSource,
    private val hasSyncedCalendarUseCase: CalendarSyncStateUseCase,
    private val getPostCallOptionBodyUseCase: GetPostCallOptionBodyUseCase,
    private val currentCallRepository: CallSessionStore,
    private val telephonyRepository: CallController,
    private val remindersRepository: NoteSyncSource
) : TryMeLaterScheduler {

    /**
     * The suppression covers the discarded Disposable from the subscribe call below.
     */
    @SuppressLint("CheckResult")
    override fun scheduleTryMeLater(displayName: String, phoneNumber: String): Completable {
        return Completable.fromCallable(Callable {
            currentCallRepository.setState(CallOption.TRY_ME_LATER)
        })
            .andThen(userRepository.observeOnboarding())
            .map {
                if (it) telephonyRepository.endCall()
            }
            .flatMap {
                hasSyncedCalendarUseCase.hasSyncedAccounts()
            }
            .flatMapCompletable { hasSyncedCalendar ->
                if (!hasSyncedCalendar) {
                    notificationRepository.fetchCallsByContact(displayName)
                } else {
                    // Starts at once when this branch runs, before the returned fetch is
                    // subscribed; its errors reach only the empty handler.
                    scheduleCallbackFor(phoneNumber)
                        .subscribe({}, ErrorReporter.emptyErrorHandler())
                    notificationRepository.fetchCallByCode(displayName)
                }
            }
    }

    /**
     * Public and callable on its own, without the state and call-ending steps; pushNote's
     * emissions are dropped, leaving only completion or error.
     */
    fun scheduleCallbackFor(callerNumber: String): Completable {
        return getPostCallOptionBodyUseCase.getPostCallOptionBody(callerNumber)
            .flatMapPublisher { reminder ->
                remindersRepository.pushNote(reminder)
            }
            .ignoreElements()
    }
}
