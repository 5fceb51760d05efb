/*
 * Changes one contact's category by passing the id and category straight to the repository's
 * updateCall. The repository's Completable is returned unchanged, with no checks or scheduling
 * added here.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.vibelycall.contactmanagement.UpdateContactUseCase
import com.renteto.vibely.vibelycall.store.CallRepository
import io.reactivex.Completable

class ContactCategoryUpdater(
  private val contactsRepository: CallRepository
) : UpdateContactUseCase {

  override fun updateContact(contactId: String, category: ContactCategory): Completable {
    return contactsRepository.updateCall(contactId, category)
  }
}
