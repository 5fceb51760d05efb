/*
 * Implements the screening SpamClassifier by checking only whether the contact equals
 * privateNumberContact; the phone number is never read.
 */
package com.renteto.vibely.vibelycall.calldecision

import com.renteto.vibely.vibelycall.interactors.core.screening.SpamClassifier
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.decision.CallDecision
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.contact.privateNumberContact
import io.reactivex.Single
import java.util.concurrent.Callable

class EmptyContactClassifier : SpamClassifier {

    override fun classify(phoneNumber: String, contact: Contact): Single<CallDecision> {
        // The comparison is deferred until the Single is subscribed, and it runs again on each
        // subscription.
        return Single
            .fromCallable(Callable {
                // A matching contact yields ALLOWED_EMPTY_NUMBER with true, and any other contact
                // yields NONE with false.
                if (contact == privateNumberContact) CallDecision(VibelyAction.ALLOWED_EMPTY_NUMBER, true)
                else CallDecision(VibelyAction.NONE, false)
            })
    }
}
