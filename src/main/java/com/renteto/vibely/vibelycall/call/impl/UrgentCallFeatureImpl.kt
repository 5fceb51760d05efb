package com.renteto.vibely.vibelycall.call.impl

import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.interactors.BlockingSettings
import com.renteto.vibely.vibelycall.contactmanagement.FrequentContactsSource
import com.renteto.vibely.vibelycall.contactmanagement.RecentCallChecker
import com.renteto.vibely.vibelycall.contactmanagement.TopContactsUseCase
import com.renteto.vibely.vibelycall.domain.usecase.FeatureReminderPort
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.report.CallerUrgentBody
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Handles urgent call-through: a missed call from a frequent contact that also passes the
 * recent-call check is recorded as an urgent caller.
 */
class UrgentCallFeatureImpl(
    private val historyRepository: CallHistoryRepository,
    private val topContactsUseCase: FrequentContactsSource,
    private val frequentCallerUseCase: RecentCallChecker,
    private val contactsRepository: CallRepository,
    private val configRepository: ConfigRepository,
    private val calculateTopContactsUseCase: TopContactsUseCase,
    private val reportUsageTrackingUseCase: FeatureReminderPort
) : BlockingSettings {

    override fun isEnabled(): Single<Boolean> {
        return configRepository.isUrgentCallThroughEnabled()
    }

    /**
     * Only a MISSED call whose contact the frequent-contacts source accepts goes on to the
     * recent-call check; other calls save nothing.
     */
    override fun addBlockedNumber(callId: String): Completable {
        return historyRepository
            .loadCall(callId)
            .filter(io.reactivex.functions.Predicate<FullCallInfo> { callInfo ->
                callInfo.type == FullCallInfo.CallType.MISSED &&
                        topContactsUseCase.isFrequent(callInfo.contact.id)
            })
            .flatMapCompletable(io.reactivex.functions.Function<FullCallInfo, io.reactivex.CompletableSource> { missedCallInfo ->
                frequentCallerUseCase
                    .hasRecentCall(missedCallInfo.phoneNumber)
                    .flatMapCompletable(io.reactivex.functions.Function<Boolean, io.reactivex.CompletableSource> { hasMissed1Within30Mins ->
                        val contactWithReport =
                            missedCallInfo.contact.copy(nextCallIsUrgent = true)
                        // When the check returns false, nothing is saved and the contact copy is
                        // discarded.
                        if (hasMissed1Within30Mins) {

                            // Both saves are listed together: the contact marked to ring through on
                            // its next call, and an urgent-caller record keyed by the missed call's
                            // phone number.
                            Completable.merge(
                                listOf(
                                    contactsRepository.save(contactWithReport),
                                    contactsRepository.saveRecord(
                                        CallerUrgentBody(
                                            missedCallInfo.phoneNumber
                                        )
                                    )
                                )
                            )
                        } else {
                            Completable.complete()
                        }
                    })
            })
    }


    /**
     * Flips the urgent call-through setting, reports the new value, and recalculates top contacts
     * only when it is now on.
     */
    override fun clearBlocks(): Completable {
        return configRepository
            .toggleUrgentCallThrough()
            .map(io.reactivex.functions.Function<Boolean, Boolean> {
                // The tracking call's errors go to the empty error handler, so tracking cannot
                // block the toggle.
                reportUsageTrackingUseCase
                    .setFeatureFlag("urgent_call_through", it)
                    .subscribe(io.reactivex.functions.Action { }, ErrorReporter.emptyErrorHandler())
                // Passes the toggled value on so the next step can check whether the feature is
                // now on.
                it
            })
            .filter(io.reactivex.functions.Predicate<Boolean> { it })
            .flatMapCompletable(io.reactivex.functions.Function<Boolean, io.reactivex.CompletableSource> {
                // Runs only for a true toggled value; turning the feature off skips the
                // recalculation.
                calculateTopContactsUseCase.get()
                    .ignoreElement()
            })
    }

}
