package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.vibelycall.models.contact.Contact
import f.b.b_2
import f.b.h_2

interface ContactBlockUseCase {

    val suggestedContact: h_2<Contact>

    /**
     * Blocks the contact with this id; completes with no value once the change is saved.
     */
    fun block(contactId: String): b_2

    fun unblock(contactId: String): b_2

}
