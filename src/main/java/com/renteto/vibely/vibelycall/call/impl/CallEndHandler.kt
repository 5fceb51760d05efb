/*
 * Ends the stored current call at most once and then starts the post-call work. execute returns
 * early when no call is stored or its state is already ENDED. Otherwise it records ENDED and asks
 * the session store to end the call. When that Completable completes, it subscribes to the
 * history's search ids and, for each id, runs telephony restore, notification and call-info work,
 * dismissal, an install check and, when enabled, blocking of that id. Stream errors go to
 * ErrorReporter.wrap(), and synchronous exceptions go to Bugsnag.
 */
package com.renteto.vibely.vibelycall.call.impl

import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.interactors.BlockingSettings
import com.renteto.vibely.vibelycall.interactors.Task
import com.renteto.vibely.vibelycall.usecases.call.CallEventHandler
import com.renteto.vibely.vibelycall.usecases.postcall.PostCallFeature
import com.renteto.vibely.vibelycall.domain.usecase.CallInfoSource
import com.renteto.vibely.vibelycall.domain.app.Dismissable
import com.renteto.vibely.vibelycall.domain.app.PackageVerifier
import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.functions.Consumer

class CallEndHandler(
        private val currentCallRepository: CallSessionStore,
        private val historyRepository: CallHistoryRepository,
        private val createNotificationUseCase: CallEventHandler,
        private val reportUseCase: CallInfoSource,
        private val triggerUseCase: Dismissable,
        private val rateUsTrigger: PackageVerifier,
        private val telephonyRepository: CallController,
        smartReminders: PostCallFeature,
        private val urgentFeatureUseCase: BlockingSettings
) : Task {

    override fun execute() {
        val currentCall = currentCallRepository.getCall() ?: return
        // This guard makes a repeat execute on an already ended call return without ending it or
        // rerunning the post-call steps.
        if (currentCall.callState == CurrentCallInfo.CallState.ENDED) {
            return
        }
        try {
                // ENDED is recorded before the asynchronous end, so an execute that reads this
                // state while endCall is still pending stops at the guard above.
                currentCallRepository.setDirection(CurrentCallInfo.CallState.ENDED)
                currentCallRepository.endCall()
                        .doOnComplete {
                                    // Runs only after endCall completes, and each id the history
                                    // emits gets the whole sequence below.
                                    historyRepository.getSearchIds().subscribe(
                                            Consumer<String> { callId: String ->
                                                telephonyRepository.restoreAfterCall()

                                                // With andThen, getCallInfo starts only after
                                                // handleCall completes; if handleCall errors,
                                                // getCallInfo is skipped and the error goes to the
                                                // reporter.
                                                createNotificationUseCase.handleCall(callId)
                                                        .andThen(reportUseCase.getCallInfo(callId))
                                                        .subscribe({}, ErrorReporter.wrap())
                                                triggerUseCase.dismiss()
                                                rateUsTrigger.verifyInstalled()

                                                // The filter drops a false setting, so
                                                // addBlockedNumber runs only when isEnabled emits
                                                // true.
                                                urgentFeatureUseCase.isEnabled()
                                                        .filter { it }
                                                        .flatMapCompletable { flag: Boolean ->
                                                            urgentFeatureUseCase.addBlockedNumber(callId)
                                                        }
                                                        .subscribe({}, ErrorReporter.wrap())

                                            }, ErrorReporter.wrap())
                                }
                        .subscribe({}, ErrorReporter.wrap())
                
        } catch (e: Exception) {
            // Only exceptions thrown while building or subscribing the chain reach here; errors
            // inside the streams go to their ErrorReporter handlers.
            Bugsnag.notify(e)
        }
    }
}
