/*
 * Decides after a call whether to act on the accentuation proposal. dismiss continues only while
 * the proposal is enabled, fewer than three proposals have been made and the user is not
 * onboarded. It then asks whether a recent call was blocked and, only if so, whether the user just
 * called back a missed call. A true result clears the local call notifications and increments the
 * counter that gates later calls.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.domain.app.BooleanStateSource
import com.renteto.vibely.vibelycall.domain.app.Dismissable
import com.renteto.vibely.vibelycall.domain.app.RecentBlockedCallChecker
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.Single
import timber.log.Timber

class MissedCallNotificationUseCaseImpl(
    private val hasBlockedCallsUseCase: RecentBlockedCallChecker,
    private val justCalledTheMissedCallBackUseCase: BooleanStateSource,
    private val userRepository: UserSession,
    private val configRepository: ConfigRepository,
    private val notificationRepository: CallLocalSource
) : Dismissable {

    private val proposalLimit = 3

    override fun dismiss() {
        // Once the counter reaches proposalLimit (3), every call returns here.
        if (!configRepository.isAccentuationProposed() || configRepository.getAccentuationCounter() >= proposalLimit) {
            return
        }
        Timber.d("Missed call trigger - We should show a notification if applicable")
        if (userRepository.isOnboarded()) {
            return
        }
        Timber.d("Missed call trigger - Accentuation is not enabled yet")
        hasBlockedCallsUseCase.isRecentCallBlocked()
            .flatMap { hasBlockedCalls ->
                if (hasBlockedCalls) {
                    Timber.d("Missed call trigger - We have a blocked call")
                    justCalledTheMissedCallBackUseCase.observe()
                } else {
                    Timber.d("Missed call trigger - We DO NOT have a blocked call")
                    Single.just(false)
                }
            }
            .subscribe({
                Timber.d("Missed call trigger - we should propose accentuation: ${it}")
                if (it) {
                    notificationRepository.clearAll()
                    configRepository.incrementAccentuationCounter()
                }
            },
                ErrorReporter.emptyErrorHandler()
            )
    }

}
