/*
 * Unblocks every phone number of a contact through the telephony controller.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.contactmanagement.GetContactUseCase
import com.renteto.vibely.vibelycall.contactmanagement.UnblockContactUseCase
import io.reactivex.Completable

internal class UnblockContactUseCaseImpl constructor(private val getContactUseCase: GetContactUseCase,
                                                     private val telephony: CallController) : UnblockContactUseCase {

    override fun unblockContact(contactId: String): Completable {
        // unblockNumber runs as a side effect of map for each emitted number, and ignoreElements
        // drops the results, so a contact with no numbers completes without any call.
        return getContactUseCase.getPhoneNumbers(contactId).map { telephony.unblockNumber(it.number) }.ignoreElements()
    }

}
