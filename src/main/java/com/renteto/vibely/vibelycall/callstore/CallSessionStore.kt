/*
 * Describes a store for the active call session, with synchronous setters for id, direction,
 * volume, mute, spam probability and action, and reads of a CurrentCallInfo either at once or as
 * an Observable.
 */
package com.renteto.vibely.vibelycall.callstore

import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo
import com.renteto.vibely.vibelycall.models.call.SoundMode
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import io.reactivex.Observable
import io.reactivex.Completable

interface CallSessionStore {
    fun reset()

    fun setCallId(id: String)
    fun setContact(contact: SoundMode)
    fun setVolume(volume: Int)
    fun setDirection(direction: CurrentCallInfo.CallState)
    fun setMuted(muted: Boolean)
    fun setState(state: CallOption)
    fun setSpamProbability(probability: Float)
    fun setVibelyAction(action: VibelyAction)

    /**
     * Both getCall and observeCall have nullable return types, so callers must handle a missing
     * session.
     */
    fun getCall(): CurrentCallInfo?
    fun observeCall(): Observable<CurrentCallInfo>?
    fun endCall(): Completable
    /**
     * Unlike the setters, endCall and updateSpeaker are deferred Completables that do nothing
     * until subscribed.
     */
    fun updateSpeaker(enabled: Boolean): Completable
}
