/*
 * Blocks a call while the contact's do-not-disturb end time still lies ahead of the Clock's
 * current time, and otherwise returns a hidden decision with no action. The whole check runs
 * inside fromCallable, so the Clock is read when the Single is subscribed, not when classify is
 * called.
 */
package com.renteto.vibely.vibelycall.calldecision

import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.interactors.core.screening.SpamClassifier
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.decision.CallDecision
import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Single

class DndCallDecider(private val timeRepository: Clock) :
    SpamClassifier {

    override fun classify(phoneNumber: String, contact: Contact): Single<CallDecision> {
        return Single.fromCallable {
            val doNotDisturbUntil = contact.doNotDisturbUntil

            // A contact with no do-not-disturb time is never blocked by this decider.
            if (doNotDisturbUntil == null) {
                CallDecision(
                    vibelyAction = VibelyAction.NONE,
                    displayToUser = false)
            } else if (doNotDisturbUntil.after(timeRepository.now())) {
                // The after check is strict, so an end time equal to now already counts as over.
                // For example, with the end at 10:00, a call at 09:59 is blocked and a call at
                // 10:00 falls through to NONE.
                CallDecision(
                    vibelyAction = VibelyAction.BLOCKED_BY_DND,
                    displayToUser = true)
            } else {
                // Once the end time has passed, the result is the same hidden NONE as having no
                // do-not-disturb time at all.
                CallDecision(
                    vibelyAction = VibelyAction.NONE,
                    displayToUser = false)
            }
        }
    }

}
