/*
 * Gives every call the same decision: no action and nothing shown, whatever the phone number or
 * contact.
 */
package com.renteto.vibely.vibelycall.calldecision

import com.renteto.vibely.vibelycall.calendar.CalendarProfileUseCase
import com.renteto.vibely.vibelycall.contactmanagement.ContactPresenceChecker
import com.renteto.vibely.vibelycall.interactors.core.screening.SpamClassifier
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.call.decision.CallDecision
import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Single

class EventCallDecider(
    getEventUseCase: CalendarProfileUseCase,
    checkContactIsTopUseCase: ContactPresenceChecker
) : SpamClassifier {
    override fun classify(phoneNumber: String, contact: Contact): Single<CallDecision> {

        // Single.just builds the decision up front, so each subscriber gets it at once, with no
        // deferred work and no error path.
        return Single.just(
            CallDecision(
            vibelyAction = VibelyAction.NONE,
            displayToUser = false))
    }

}
