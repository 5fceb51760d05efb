/*
 * Declares blocking and unblocking a contact by id as Completables, plus a stream of suggested
 * contacts.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Completable
import io.reactivex.Flowable

interface ContactBlockUseCase {

    val suggestedContact: Flowable<Contact>

    fun block(contactId: String): Completable

    fun unblock(contactId: String): Completable

}
