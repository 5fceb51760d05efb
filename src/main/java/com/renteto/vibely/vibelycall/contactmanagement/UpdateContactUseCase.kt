/*
 * Declares assigning a ContactCategory to a contact by id as a Completable.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import com.renteto.vibely.ui.assign.model.ContactCategory
import io.reactivex.Completable

interface UpdateContactUseCase {

    fun updateContact(contactId: String, category: ContactCategory): Completable

}
