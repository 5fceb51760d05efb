/*
 * Prepares the session store when an off-hook event arrives for a number. With no stored call, it
 * turns the speaker off and then records the number as the call id with action OUTGOING. With any
 * stored call, it resets the store instead.
 */
package com.renteto.vibely.vibelycall.call.impl

import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.interactors.NumberBlocker
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource

class OutgoingCallStarter(private val currentCallRepository: CallSessionStore) : NumberBlocker {
    override fun handleOffhook(phoneNumber: String): Completable {
        if (!hasActiveCall()) {
            return currentCallRepository.updateSpeaker(false)
                    .andThen(CompletableSource { it: CompletableObserver ->
                        currentCallRepository.setCallId(phoneNumber)
                        currentCallRepository.setVibelyAction(VibelyAction.OUTGOING)
                        it.onComplete()
                    })
        }
        // fromCallable also delays the reset until subscription.
        return Completable.fromCallable {
            currentCallRepository.reset()
        }
    }

    private fun hasActiveCall(): Boolean {
        // Any stored call counts as active, whatever its state, including ENDED.
        val call = currentCallRepository.getCall() ?: return false
        return true
    }
}
