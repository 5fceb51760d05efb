/*
 * Reports whether a contact appears among the repository's top contacts, comparing ids only.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.contactmanagement.ContactPresenceChecker
import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.functions.Function
import io.reactivex.Single

class ContactPresenceCheckerImpl constructor(private val contactsRepository: CallRepository) : ContactPresenceChecker {

    override fun isContactPresent(contact: Contact): Single<Boolean> =
            contactsRepository.getTopContacts().toList().map(ContactIdMatcher(contact))

    private class ContactIdMatcher(val contact: Contact) : Function<List<Contact>, Boolean> {
        override fun apply(t: List<Contact>): Boolean {
            return t.any { it.id == contact.id }
        }
    }
}
