/*
 * Holds the one in-progress call as separate key/value entries in CallPreferences, and joins
 * call-log records with stored additional info and contacts into FullCallInfo objects. Calls must
 * come in order: updateSpeaker writes every key, derives the new call id and creates the
 * BehaviorSubject; each setter then writes one key and pushes the re-read call to that subject;
 * endCall saves the call's extra info, clears the keys, and completes and drops the subject. Every
 * read path maps each SystemCallInfo through getFullCallInfoFromSystem, which zips stored
 * additional info (defaulted when absent) with the contact.
 */
package com.renteto.vibely.vibelycall.calllog

import com.renteto.vibely.vibelycall.models.call.AdditionalCallInfo
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo
import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo.CallState
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.SoundMode
import com.renteto.vibely.vibelycall.models.call.SystemCallInfo
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.callstore.AdditionalCallInfoStore
import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.callstore.CallPreferences
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.store.CallRepository
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class CallStateStore(
    private val system: CallPreferences,
    private val db: AdditionalCallInfoStore,
    private val contactsRepository: CallRepository
) : CallHistoryRepository, CallSessionStore {
    /**
     * Null outside a call: set in updateSpeaker and completed and nulled in endCall. observeCall
     * returns it as is, so a caller before updateSpeaker gets null.
     */
    private var callSubject: BehaviorSubject<CurrentCallInfo>? = null

    /**
     * With a null subject the safe call skips the argument too, so getCall()!! runs only while a
     * subject exists, which is while a current call id is stored.
     */
    private fun publishCurrentCall() {
        callSubject?.onNext(getCall()!!)
    }

    /**
     * Presence of the current call id alone decides whether a call exists; the other strings are
     * read with !! and valueOf, so they rely on updateSpeaker having written every key first. The
     * three flags come from hasKey, and the stored Long volume is narrowed to Int.
     */
    override fun getCall(): CurrentCallInfo? {
        return if (system.getString(currentCallIdKey) != null) {
            CurrentCallInfo(
                id = system.getString(currentCallIdKey)!!,
                phoneNumber = system.getString(incomingNumberKey)!!,
                p = system.getFloat(spamProbabilityKey),
                vibelyAction = VibelyAction.valueOf(system.getString(callDecisionKey)!!),
                userAction = CallOption.valueOf(system.getString(userDecisionKey)!!),
                isAnswered = system.hasKey(hasAnsweredKey),
                isIncoming = system.hasKey(incomingFlagKey),
                callState = CallState.valueOf(system.getString(callStateKey)!!),
                isDnd = system.hasKey(dndKey),
                soundMode = SoundMode.valueOf(system.getString(soundModeKey)!!),
                volume = system.getLong(volumeKey).toInt()
            )
        } else {
            // endCall writes null for the call id, so after it this branch is taken.
            null
        }
    }

    /**
     * With no current call this completes at once and touches no keys. Otherwise the contact is
     * loaded for the call's number and its id saved as initialContactId with the call's fields;
     * the clearing step runs only after the save completes, so a failed save leaves keys and
     * subject in place.
     */
    override fun endCall(): Completable {
        return getCall()?.let { call ->
            contactsRepository.loadRecent(call.phoneNumber).flatMapCompletable { contact ->
                db.saveInfo(
                    AdditionalCallInfo(
                        id = call.id,
                        p = call.p,
                        vibelyAction = call.vibelyAction,
                        userAction = call.userAction,
                        initialContactId = contact.id,
                        reportStatus = FullCallInfo.ReportStatus.NOT_REPORTED,
                        isDnd = call.isDnd,
                        soundMode = call.soundMode,
                        volume = call.volume
                    )
                )
            }
        }?.andThen(
            CompletableSource {
                // These reset values match updateSpeaker except that id and number become null,
                // which makes getCall return null.
                with(system) {
                    putString(currentCallIdKey, null)
                    putString(incomingNumberKey, null)
                    putString(callDecisionKey, VibelyAction.NONE.toString())
                    putString(userDecisionKey, CallOption.UNKNOWN.toString())
                    putFloat(spamProbabilityKey, null)
                    putBoolean(hasAnsweredKey, false)
                    putBoolean(incomingFlagKey, false)
                    putString(callStateKey, CallState.NONE.name)
                    putBoolean(dndKey, false)
                    putString(soundModeKey, SoundMode.NONE.name)
                    putLong(volumeKey, -1)
                }

                // Completing ends every observer's stream before the subject is dropped; the next
                // updateSpeaker builds a fresh one.
                callSubject?.onComplete()
                callSubject = null
                // Signals the observer of this CompletableSource, letting the andThen chain
                // complete.
                it.onComplete()
            }
        ) ?: Completable.complete()
    }

    /**
     * Falls back to a default record when nothing is stored for the id, so zips and updateCallNote
     * still get a value; the default has no probability and an empty initialContactId.
     */
    private fun getAdditionalCallInfo(id: String): Single<AdditionalCallInfo> {
        return db.getAdditionalCallInfoById(id).defaultIfEmpty(
            AdditionalCallInfo(
                id = id,
                vibelyAction = VibelyAction.NONE,
                p = null,
                initialContactId = "",
                reportStatus = FullCallInfo.ReportStatus.NOT_REPORTED,
                userAction = CallOption.UNKNOWN
            )
        ).toSingle()
    }

    /**
     * concatMapSingle resolves one record at a time and keeps log order; the other queries use
     * flatMapSingle, which may emit in completion order.
     */
    override fun getRecentCalls(offset: Int, limit: Int): Flowable<FullCallInfo> {
        return system.getCalls(offset, limit)
            .concatMapSingle { getFullCallInfoFromSystem(it) }
    }

    /**
     * Resolves the contact's number first, then pages that number's calls and gathers the enriched
     * results into a single list.
     */
    override fun getCallsPage(contactId: String, offset: Int, limit: Int): Single<List<FullCallInfo>> {
        return contactsRepository.getCallDetails(contactId)
            .flatMap { system.getCallsForContact(it.number, offset, limit) }
            .flatMapSingle { getFullCallInfoFromSystem(it) }
            .toList()
    }

    // Loads every call of the last day; offset and limit are not applied.
    override fun getPastDayCalls(offset: Int, limit: Int): Flowable<FullCallInfo> {
        // The window ends now in the default zone and starts one calendar day earlier; at 10:00 it
        // begins at 10:00 the day before.
        val currentTime = DateTime.now().withZone(DateTimeZone.getDefault())
        val currentTimeMinusADay = currentTime.minusDays(1)

        return system.getCallsListWithinTime(currentTimeMinusADay.millis, currentTime.millis)
            .flatMapSingle { getFullCallInfoFromSystem(it) }
    }

    override fun getFilteredCalls(
        offset: Int,
        limit: Int,
        phoneNumber: String,
        fromTime: Long,
        toTime: Long
    ): Flowable<FullCallInfo> {
        // Offset, limit, number and time range are all passed to CallPreferences; each result is
        // enriched in any completion order.
        return system.getFilteredCalls(offset, limit, phoneNumber, fromTime, toTime)
            .flatMapSingle { getFullCallInfoFromSystem(it) }
    }

    /**
     * Read-modify-write keeps every other field; when no record exists, the default from
     * getAdditionalCallInfo is saved with the new status.
     */
    override fun updateCallNote(callId: String, status: FullCallInfo.ReportStatus): Completable {
        return getAdditionalCallInfo(callId).flatMapCompletable {
            db.saveInfo(
                it.copy(
                    reportStatus = status
                )
            )
        }
    }

    override fun observeCall(): Observable<CurrentCallInfo>? {
        return callSubject
    }

    override fun loadCall(id: String): Maybe<FullCallInfo> {
        // An unknown id yields an empty Maybe; a found one is enriched.
        return system.findCall(id).flatMapSingleElement { getFullCallInfoFromSystem(it) }
    }

    /**
     * Emits only the id of the value getAllCalls produces.
     */
    override fun getSearchIds(): Single<String> {
        return system.getAllCalls().map { it.id }
    }

    /**
     * Writes the phone number under incomingNumberKey, then republishes.
     */
    override fun setCallId(phoneNumber: String) {
        system.putString(incomingNumberKey, phoneNumber)

        publishCurrentCall()
    }

    /**
     * Stores the enum name; getCall parses it back with valueOf.
     */
    override fun setVibelyAction(action: VibelyAction) {
        system.putString(callDecisionKey, action.name)

        publishCurrentCall()
    }

    /**
     * Writes the user decision key, read back as CallOption.
     */
    override fun setState(action: CallOption) {
        system.putString(userDecisionKey, action.name)

        publishCurrentCall()
    }

    /**
     * Stored as a Float; endCall and updateSpeaker write null here.
     */
    override fun setSpamProbability(probability: Float) {
        system.putFloat(spamProbabilityKey, probability)

        publishCurrentCall()
    }

    /**
     * Stored as Long; -1 is what updateSpeaker and endCall write.
     */
    override fun setVolume(volume: Int) {
        system.putLong(volumeKey, volume.toLong())

        publishCurrentCall()
    }

    /**
     * Writes the dnd key that getCall reads back with hasKey.
     */
    override fun setMuted(isDnd: Boolean) {
        system.putBoolean(dndKey, isDnd)

        publishCurrentCall()
    }

    /**
     * Writes the sound mode name under soundModeKey.
     */
    override fun setContact(mode: SoundMode) {
        system.putString(soundModeKey, mode.name)

        publishCurrentCall()
    }

    /**
     * Writes true under the answered key, then republishes.
     */
    override fun reset() {
        system.putBoolean(hasAnsweredKey, true)

        publishCurrentCall()
    }

    /**
     * Writes the CallState name under callStateKey.
     */
    override fun setDirection(state: CallState) {
        system.putString(callStateKey, state.name)

        publishCurrentCall()
    }

    /**
     * Newest log id "41" gives "42". An id that is not a decimal integer makes toInt throw and
     * fails the Completable before any key is written. All keys are then reset, with the incoming
     * flag taken from the argument.
     */
    override fun updateSpeaker(isIncoming: Boolean): Completable {
        // The new call id follows the newest call in the log, or is "0" when the log is empty.
        return system.getCalls(0, 1)
            .firstElement()
            .map { lastCall -> (lastCall.id.toInt() + 1).toString() }
            .switchIfEmpty(Single.just("0"))
            .map { id ->
                with(system) {
                    putString(currentCallIdKey, id)
                    putString(incomingNumberKey, "")
                    putString(callDecisionKey, VibelyAction.NONE.toString())
                    putString(userDecisionKey, CallOption.UNKNOWN.toString())
                    putFloat(spamProbabilityKey, null)
                    putBoolean(hasAnsweredKey, false)
                    putBoolean(incomingFlagKey, isIncoming)
                    putString(callStateKey, CallState.NONE.name)
                    putBoolean(dndKey, false)
                    putString(soundModeKey, SoundMode.NONE.name)
                    putLong(volumeKey, -1)
                }

                // An existing subject is kept, and nothing is emitted to it here; only a new
                // subject starts with the new call as its current value.
                if (callSubject == null) {
                    callSubject = BehaviorSubject.createDefault(getCall())
                }
            }
            .ignoreElement()
    }

    private fun getFullCallInfoFromSystem(callItem: SystemCallInfo): Single<FullCallInfo> {
        // Logs the running thread for each record enriched.
        timber.log.Timber.d("getFullCallInfoFromSystem executed on ${Thread.currentThread().name}")
        // The zip emits once both sources succeed; a failure in either fails the record and,
        // through flatMapSingle or concatMapSingle, the whole query.
        return Single.zip(
            getAdditionalCallInfo(callItem.id),
            contactsRepository.loadRecent(callItem.phoneNumber).toSingle(),
            BiFunction<AdditionalCallInfo, Contact, FullCallInfo> { additionalInfo, contact ->
                buildFullCallInfo(callItem, additionalInfo, contact)
            }
        )
    }

    /**
     * Log fields come from the system record, classification and sound settings from stored info,
     * and the contact as loaded now; isDnd is passed on as dnd.
     */
    private fun buildFullCallInfo(
        callItem: SystemCallInfo,
        callInfo: AdditionalCallInfo,
        contact: Contact
    ): FullCallInfo {
        return FullCallInfo(
            id = callItem.id,
            type = callItem.type,
            timestamp = callItem.timestamp,
            duration = callItem.duration,
            phoneNumber = callItem.phoneNumber,
            p = callInfo.p,
            vibelyAction = callInfo.vibelyAction,
            userAction = callInfo.userAction,
            contact = contact,
            initialContactId = callInfo.initialContactId,
            reportStatus = callInfo.reportStatus,
            soundMode = callInfo.soundMode,
            dnd = callInfo.isDnd,
            volume = callInfo.volume
        )
    }

    /**
     * Shared by getCall, endCall, updateSpeaker and the setters; renaming one loses any value
     * already stored under the old key.
     */
    companion object {
        val currentCallIdKey = "com.renteto.vibely.current_call_id"
        val incomingNumberKey = "com.renteto.vibely.incoming_number"
        val incomingFlagKey = "com.renteto.vibely.incoming_flag"
        val hasAnsweredKey = "com.renteto.vibely.has_answered"
        val spamProbabilityKey = "com.renteto.vibely.incoming_call_spam_probability"
        val callDecisionKey = "com.renteto.vibely.incoming_call_call_decision"
        val userDecisionKey = "com.renteto.vibely.incoming_call_user_decision"
        val callStateKey = "com.renteto.vibely.incoming_call_state"
        val dndKey = "com.renteto.vibely.incoming_call_dnd"
        val soundModeKey = "com.renteto.vibely.incoming_call_sound_mode"
        val volumeKey = "com.renteto.vibely.incoming_call_volume"
    }

}
