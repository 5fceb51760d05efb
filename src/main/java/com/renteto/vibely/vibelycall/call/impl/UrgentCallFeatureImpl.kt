package com.renteto.vibely.vibelycall.call.impl

import com.renteto.vibely.vibelycall.config.repository.Settings2
import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.interactors.BlockingSettings
import com.renteto.vibely.vibelycall.contactmanagement.FrequentContactsSource
import com.renteto.vibely.vibelycall.contactmanagement.RecentCallChecker
import com.renteto.vibely.vibelycall.contactmanagement.TopContactsUseCase
import com.renteto.vibely.vibelycall.domain.tracking.ReportUsageTrackingUseCase
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.report.CallerUrgentBody
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import f.b.b_2
import f.b.v

/**
 * Handles urgent call-through: a missed call from a frequent contact that also passes the
 * recent-call check is recorded as an urgent caller.
 */
class UrgentCallFeatureImpl(
    private val historyRepository: CallHistoryRepository,
    private val topContactsUseCase: FrequentContactsSource,
    private val frequentCallerUseCase: RecentCallChecker,
    private val contactsRepository: CallRepository,
    private val configRepository: Settings2,
    private val calculateTopContactsUseCase: TopContactsUseCase,
    private val reportUsageTrackingUseCase: ReportUsageTrackingUseCase
) : BlockingSettings {

    override fun isEnabled(): v<Boolean> {
        return configRepository.isUrgentCallThroughEnabled()
    }

    /**
     * Only a MISSED call whose contact the frequent-contacts source accepts goes on to the
     * recent-call check; other calls save nothing.
     */
    override fun addBlockedNumber(callId: String): b_2 {
        return historyRepository
            .getCall(callId)
            .a(f.b.d0.i_2<FullCallInfo> { callInfo ->
                callInfo.type == FullCallInfo.CallType.MISSED &&
                        topContactsUseCase.isFrequent(callInfo.contact.id)
            })
            .b(f.b.d0.g_2<FullCallInfo, f.b.f_2> { missedCallInfo ->
                frequentCallerUseCase
                    .hasRecentCall(missedCallInfo.phoneNumber)
                    .e(f.b.d0.g_2<Boolean, Unit> { hasMissed1Within30Mins ->
                        val contactWithReport =
                            missedCallInfo.contact.copy(hasReportedNotSpam = true)
                        // When the check returns false, nothing is saved and the contact copy is
                        // discarded.
                        if (hasMissed1Within30Mins) {

                            // Both saves are listed together: the contact marked as reported not
                            // spam, and an urgent-caller record keyed by the missed call's phone
                            // number.
                            b_2.b(
                                listOf(
                                    contactsRepository.save(contactWithReport),
                                    contactsRepository.save(
                                        CallerUrgentBody(
                                            missedCallInfo.phoneNumber
                                        )
                                    )
                                )
                            )
                                .a(
                                    f.b.d0.a_2 { },
                                    ErrorReporter.emptyErrorHandler()
                                )
                        }
                    })
                    .c()
            })
    }


    /**
     * Flips the urgent call-through setting, reports the new value, and recalculates top contacts
     * only when it is now on.
     */
    override fun clearBlocks(): b_2 {
        return configRepository
            .toggleUrgentCallThrough()
            .e(f.b.d0.g_2<Boolean, Boolean> {
                // The tracking call's errors go to the empty error handler, so tracking cannot
                // block the toggle.
                reportUsageTrackingUseCase
                    .setFeatureFlag("urgent_call_through", it)
                    .a(f.b.d0.a_2 { }, ErrorReporter.emptyErrorHandler())
                // Passes the toggled value on so the next step can check whether the feature is
                // now on.
                it
            })
            .a(f.b.d0.i_2<Boolean> { it })
            .b(f.b.d0.g_2<Boolean, f.b.f_2> {
                // Runs only for a true toggled value; turning the feature off skips the
                // recalculation.
                calculateTopContactsUseCase.get()
                    .c()
            })
    }

}
