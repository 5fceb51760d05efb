/*
 * Contract for deciding on a call from its phone number and contact, delivering one CallDecision
 * or an error through an Rx Single.
 */
package com.renteto.vibely.vibelycall.interactors.core.screening

import com.renteto.vibely.vibelycall.models.call.decision.CallDecision
import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Single

interface SpamClassifier {
    fun classify(phoneNumber: String, contact: Contact): Single<CallDecision>
}
