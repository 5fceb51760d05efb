/*
 * Decides when to show a rate or share prompt after the user has blocked calls. verifyInstalled
 * checks the config flags and the reminder schedule, then counts blocked entries among recent
 * calls. On three or more, it mutes through the local call source and records the prompt by
 * bumping the counter and saving the timestamp, which isReminderDue reads on the next check.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.domain.app.PackageVerifier
import com.renteto.vibely.vibelycall.models.call.NotificationLevel
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import java.util.concurrent.TimeUnit

private object ReminderIntervals {

    /**
     * Maps the prompt counter to the wait needed since the last prompt: 0 waits nothing, 1 waits 7
     * days, 2 waits 14 days and 3 waits 30 days.
     */
    val INTERVALS = mapOf(
        0 to 0L,
        1 to TimeUnit.DAYS.toMillis(7),
        2 to TimeUnit.DAYS.toMillis(14),
        3 to TimeUnit.DAYS.toMillis(30)
    )

}

class BlockedCallsReportUseCaseImpl(
    private val notificationRepository: CallLocalSource,
    private val configRepository: ConfigRepository,
    private val timeRepository: Clock,
    private val historyRepository: CallHistoryRepository,
    reportUseCase: AnalyticsTracker
) : PackageVerifier {

    private fun isReminderDue(): Boolean {
        // A counter outside 0..3, such as 4 after four prompts, has no interval, so no further
        // prompt is ever due.
        if (!ReminderIntervals.INTERVALS.containsKey(configRepository.getRateUsCounter())) {
            return false
        }
        // Example: with counter 2 and the last prompt ten days ago, the gap is 864,000,000 ms,
        // which is below 1,209,600,000 ms, so no prompt is due.
        val timeDiff = timeRepository.now().time - configRepository.getRateUsLastCalled()
        val requiredInterval = ReminderIntervals.INTERVALS[configRepository.getRateUsCounter()]!!
        return timeDiff >= requiredInterval
    }

    override fun verifyInstalled() {
        val shareUsEnabled = configRepository.isShareUsEnabled()
        if (!(configRepository.isRateUsEnabled() || shareUsEnabled) || configRepository.isRated()) {
            return
        }
        // installTimeMillis() must exceed 604,800,000, which is 7 days in milliseconds. The
        // history query runs asynchronously, and its errors go to the empty handler.
        if (timeRepository.installTimeMillis() > TimeUnit.DAYS.toMillis(7) && isReminderDue()) {
            historyRepository.getRecentCalls()
                    .toList()
                    .subscribe({
                        val filtered = it.filter { call ->
                            call.vibelyAction.getBehavior() == NotificationLevel.BLOCK
                        }

                        if (filtered.size >= 3) {
                            // At least 3 blocked calls
                            notificationRepository.setMuted(shareUsEnabled)
                            configRepository.incrementRateUsCounter()
                            configRepository.setRateUsLastCalled(timeRepository.now().time)
                        }
                    }, ErrorReporter.emptyErrorHandler())
        }
    }

}
