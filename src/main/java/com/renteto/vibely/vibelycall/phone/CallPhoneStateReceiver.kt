/*
 * Reacts to phone-call broadcasts and drives the call use cases obtained from Koin. An
 * outgoing-call intent is only logged. Any other intent reads the TelephonyManager call state:
 * ringing with a known number prepares the call, starts IncomingOverlayService and then handles
 * the call; off-hook passes the number to NumberBlocker; idle runs a Task, disposes every
 * subscription this instance collected and emits IDLE on the shared stateSubject. Subscriptions
 * are owned by the receiver instance's disposables, while stateSubject is shared across all
 * instances.
 */
package com.renteto.vibely.vibelycall.phone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.interactors.NumberActions
import com.renteto.vibely.vibelycall.interactors.NumberBlocker
import com.renteto.vibely.vibelycall.interactors.Task
import com.renteto.vibely.vibelycall.services.impl.IncomingOverlayService
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter as ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

class CallPhoneStateReceiver : BroadcastReceiver(), KoinComponent {

    private val disposables = CompositeDisposable()

    companion object {
        private val TAG = CallPhoneStateReceiver::class.java.simpleName

        // A PublishSubject has no replay, so only subscribers already attached receive the IDLE
        // emission.
        val stateSubject = PublishSubject.create<Int>()
    }

    private fun onCallIdle() {
        // The result task runs and the subscriptions are disposed before stateSubject announces
        // IDLE, so listeners are notified after that work.
        handleCallResult()
        stateSubject.onNext(TelephonyManager.CALL_STATE_IDLE)
    }

    private fun handleCallResult() {
        // Koin's inject is lazy, so the Task is resolved only when execute is called.
        val handleCallResultUseCase: Task by inject()
        handleCallResultUseCase.execute()
        disposables.dispose()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        if (intent.action == "android.intent.action.NEW_OUTGOING_CALL") {
            val callerId = intent.getStringExtra("android.intent.extra.PHONE_NUMBER")
            Log.e(TAG, "call OUT:$callerId")
        } else {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // orEmpty turns a missing number into "", which the ringing branch skips but the
            // off-hook branch still passes on.
            val callerId = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER).orEmpty()
            // Records the raw call state in Bugsnag so that later error reports show which state
            // was seen.
            Bugsnag.leaveBreadcrumb("CallState: ${tm.callState}")
            when (tm.callState) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    if (callerId.isNotEmpty()) {
                        handleIncomingCall(context, callerId)
                    }
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    handleCallOffhook(callerId)
                }
                TelephonyManager.CALL_STATE_IDLE -> {
                    onCallIdle()
                }
            }
        }
    }

    private fun handleIncomingCall(context: Context, senderId: String) {
        val handleIncomingCallUseCase: NumberActions by inject()
        // The overlay service starts in doOnComplete, that is, only after prepareIncomingCall
        // succeeds and before handleIncomingCall is subscribed through andThen; if preparation
        // fails, neither step runs and the error goes to ErrorHandler.
        val d = handleIncomingCallUseCase.prepareIncomingCall(senderId)
            .doOnComplete(Action {
                val intent = Intent(context, IncomingOverlayService::class.java)
                // From Android O onward a service started from the background has to be started as
                // a foreground service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            })
            .andThen(handleIncomingCallUseCase.handleIncomingCall(senderId))
            .subscribe(
                NoOpCompletion,
                ErrorHandler.handleEmptyError()
            )

        // Adding the subscription to disposables lets the idle path cancel it.
        d.addTo(disposables)
    }

    private fun handleCallOffhook(senderId: String) {
        val handleCallOffhookUseCase: NumberBlocker by inject()
        val d = handleCallOffhookUseCase.handleOffhook(senderId)
            .subscribe(
                NoOpOffhookCompletion, ErrorHandler.handleEmptyError()
            )

        d.addTo(disposables)
    }

    private object NoOpCompletion : Action {
        override fun run() { // no-op
        }
    }

    private object NoOpOffhookCompletion : Action {
        override fun run() { // no-op
        }
    }
}
