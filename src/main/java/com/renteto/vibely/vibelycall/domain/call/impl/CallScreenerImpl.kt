package com.renteto.vibely.vibelycall.domain.call.impl

import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.interactors.NumberActions
import com.renteto.vibely.vibelycall.interactors.core.screening.SpamClassifier
import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo
import com.renteto.vibely.vibelycall.models.call.NotificationLevel
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.decision.CallDecision
import com.renteto.vibely.vibelycall.store.CallRepository
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Screens a ringing number: starts the call session, runs the rules in their order until one gives
 * a final decision (keeping the strictest action seen on the way), stores the action on the call
 * and changes the ringer as it says.
 */
class CallScreenerImpl(
    private val contactsRepository: CallRepository,
    private val currentCallRepository: CallSessionStore,
    private val telephonyRepository: CallController,
    private val rules: Array<SpamClassifier>
) : NumberActions {

    override fun prepareIncomingCall(phoneNumber: String): Completable {
        return currentCallRepository.updateSpeaker(true)
            .andThen(Completable.fromAction {
                currentCallRepository.setCallId(phoneNumber)
                val soundInfo = telephonyRepository.getSoundInfo()
                currentCallRepository.setMuted(soundInfo.isDnd)
                currentCallRepository.setContact(soundInfo.mode)
                currentCallRepository.setVolume(soundInfo.volume)
                currentCallRepository.setDirection(CurrentCallInfo.CallState.LOADING_DATA)
            })
    }

    override fun handleIncomingCall(phoneNumber: String): Completable {
        return contactsRepository.loadRecent(phoneNumber)
            .toSingle()
            .flatMap { contact ->
                Observable.fromArray(*rules)
                    .concatMapSingle { it.classify(phoneNumber, contact) }
                    .takeUntil { it.displayToUser }
                    .filter { it.vibelyAction != VibelyAction.NONE }
                    .reduce(CallDecision(VibelyAction.NONE, false)) { kept, next ->
                        if (kept.vibelyAction == VibelyAction.NONE ||
                            next.vibelyAction.getBehavior().isStricterThan(kept.vibelyAction.getBehavior())) next
                        else kept
                    }
            }
            .doOnSuccess { decision -> apply(decision.vibelyAction) }
            .doOnError { currentCallRepository.setDirection(CurrentCallInfo.CallState.ERROR) }
            .ignoreElement()
    }

    private fun apply(action: VibelyAction) {
        currentCallRepository.setVibelyAction(action)
        when (action.getBehavior()) {
            NotificationLevel.BLOCK -> telephonyRepository.endCall()
            NotificationLevel.SILENCE -> telephonyRepository.silenceForCall()
            NotificationLevel.VIBRATE -> telephonyRepository.lowerVolume()
            NotificationLevel.FORCE_ALLOW, NotificationLevel.FORCE_ALLOW_URGENT -> telephonyRepository.raiseVolume()
            else -> {
            }
        }
        currentCallRepository.setDirection(CurrentCallInfo.CallState.READY)
    }
}
