/*
 * Declares lookups of contacts by category and by id, and of one contact's phone numbers.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.contact.PhoneNumber
import io.reactivex.Flowable
import io.reactivex.Maybe

interface GetContactUseCase {

    /**
     * Matching contacts stream out as a Flowable, and category may be null.
     */
    fun getContactsByFilter(category: ContactCategory?): Flowable<Contact>
    fun getContactById(id: String): Maybe<Contact>

    fun getPhoneNumbers(id: String): Flowable<PhoneNumber>

}
