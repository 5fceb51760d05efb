/*
 * Marks calls from official contacts as allowed and shown to the user. Every other contact gets no
 * action and nothing shown.
 */
package com.renteto.vibely.vibelycall.calldecision

import com.renteto.vibely.vibelycall.interactors.core.screening.SpamClassifier
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.decision.CallDecision
import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Single
import java.util.concurrent.Callable

class AllowedCallDecider : SpamClassifier {

    /**
     * The decision is built in AllowedCallTask only when the returned Single is subscribed, so
     * officialContact is read at that moment. The phone number is not used.
     */
    override fun classify(phoneNumber: String, contact: Contact): Single<CallDecision> {
        return Single.fromCallable(AllowedCallTask(contact))
    }

    private class AllowedCallTask(private val contact: Contact) : Callable<CallDecision> {
        override fun call(): CallDecision {
            // Only officialContact decides the result here. Category and the other contact fields
            // play no part.
            return if (contact.officialContact) {
                CallDecision(
                    vibelyAction = VibelyAction.ALLOWED,
                    displayToUser = true)
            } else {
                CallDecision(
                    vibelyAction = VibelyAction.NONE,
                    displayToUser = false)
            }
        }
    }
}
