package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.vibelycall.models.contact.Contact
import f.b.v

interface ContactPresenceChecker {

    /**
     * Emits true when this contact is found among the stored contacts.
     */
    fun isContactPresent(contact: Contact): v<Boolean>

}
