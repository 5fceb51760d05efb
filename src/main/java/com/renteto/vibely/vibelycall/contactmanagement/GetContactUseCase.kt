package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.contact.PhoneNumber
import f.b.h_2
import f.b.m

interface GetContactUseCase {

    /**
     * Returns every contact in the given category, as a stream of single contacts rather than one
     * list.
     */
    fun getContactsByFilter(category: ContactCategory): h_2<Contact>
    fun getContactById(id: String): m<Contact>

    fun getPhoneNumbers(id: String): h_2<PhoneNumber>

}
