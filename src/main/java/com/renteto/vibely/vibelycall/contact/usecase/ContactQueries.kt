/*
 * Serves contact lookups from the repository: one contact by phone number, a contact's phone
 * numbers by id, and pending contacts filtered by category. Filtering compares each contact's
 * stored integer category with the ordinal of a ContactCategory constant. Reordering that enum
 * therefore changes which stored values match.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.vibelycall.contactmanagement.GetContactUseCase
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.contact.PhoneNumber
import com.renteto.vibely.vibelycall.store.CallRepository
import io.reactivex.functions.Predicate
import io.reactivex.Flowable
import io.reactivex.Maybe

class ContactQueries(private val contactsRepository: CallRepository) : GetContactUseCase {

  override fun getContactById(phoneNumber: String): Maybe<Contact> {
    return contactsRepository.loadRecent(phoneNumber)
  }

  /**
   * Each predicate is a stateless singleton reused by every filter call.
   */
  object WorkContactPredicate : Predicate<Contact> {

    override fun test(contact: Contact): Boolean {
      return contact.category == ContactCategory.WORK.ordinal
    }
  }

  object FamilyContactPredicate : Predicate<Contact> {

    override fun test(contact: Contact): Boolean {
      return contact.category == ContactCategory.FAMILY.ordinal
    }
  }

  object FriendContactPredicate : Predicate<Contact> {

    override fun test(contact: Contact): Boolean {
      return contact.category == ContactCategory.FRIEND.ordinal
    }
  }

  object PartnerContactPredicate : Predicate<Contact> {

    override fun test(contact: Contact): Boolean {
      return contact.category == ContactCategory.PARTNER.ordinal
    }
  }

  object NotAssignedContactPredicate : Predicate<Contact> {

    override fun test(contact: Contact): Boolean {
      return contact.category == ContactCategory.NOT_ASSIGNED.ordinal
    }
  }

  override fun getPhoneNumbers(id: String): Flowable<PhoneNumber> {
    return contactsRepository.getCallDetails(id)
  }

  /**
   * A null category returns the whole getPending stream. Otherwise only contacts with a matching
   * ordinal pass; for example, FAMILY emits only contacts whose category equals FAMILY.ordinal.
   * The when has no else branch, so a new ContactCategory constant will not compile until it gets
   * a branch here.
   */
  override fun getContactsByFilter(category: ContactCategory?): Flowable<Contact> {
    category?.let {
      return when (it) {
        ContactCategory.WORK -> contactsRepository.getPending().filter(WorkContactPredicate)
        ContactCategory.FAMILY -> contactsRepository.getPending().filter(FamilyContactPredicate)
        ContactCategory.FRIEND -> contactsRepository.getPending().filter(FriendContactPredicate)
        ContactCategory.PARTNER -> contactsRepository.getPending().filter(PartnerContactPredicate)
        ContactCategory.NOT_ASSIGNED -> contactsRepository.getPending().filter(NotAssignedContactPredicate)
      }
    } ?: return contactsRepository.getPending()
  }
}
