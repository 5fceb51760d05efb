package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.contactmanagement.ContactPresenceChecker
import com.renteto.vibely.vibelycall.models.contact.Contact
import f.b.d0.g_2
import f.b.v

class ContactPresenceCheckerImpl constructor(private val contactsRepository: CallRepository) : ContactPresenceChecker {

    override fun isContactPresent(contact: Contact): v<Boolean> =
            contactsRepository.recent.m().e(ContactIdMatcher(contact))

    private class ContactIdMatcher(val contact: Contact) : g_2<List<Contact>, Boolean> {
        override fun a(t: List<Contact>): Boolean {
            return t.any { it.id == contact.id }
        }
    }
}
