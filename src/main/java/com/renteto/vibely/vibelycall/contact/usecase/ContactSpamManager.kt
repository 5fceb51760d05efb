/*
 * Reads and writes a contact's hasReportedNotSpam flag, exposed here as muting. isMuted goes from
 * a call id to that call's contact and emits the flag. mute and unmute load the contact and save a
 * copy with the flag set to true or false.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.contactmanagement.ContactMuteUseCase
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.store.CallRepository
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Maybe

class ContactSpamManager(
  private val contactsRepository: CallRepository,
  private val callRepository: CallHistoryRepository
) : ContactMuteUseCase {

  /**
   * Completes empty, rather than emitting false, if either the call or its contact is missing.
   */
  override fun isMuted(callId: String): Maybe<Boolean> {
    return callRepository
      .loadCall(callId)
      .flatMap { call -> contactsRepository.loadCall(call.contact.id).map(SpamFlagMapper)
      }
  }

  object SpamFlagMapper : Function<Contact, Boolean> {

    override fun apply(contact: Contact): Boolean {
      return contact.hasReportedNotSpam
    }
  }

  /**
   * If the contact is not found, the Completable completes without saving anything.
   */
  override fun mute(contactId: String): Completable {
    return contactsRepository.loadCall(contactId)
      .flatMapCompletable{contact -> contactsRepository.save(
        contact.copy(hasReportedNotSpam = true)
      )}
  }

  override fun unmute(contactId: String): Completable {
    return contactsRepository.loadCall(contactId)
      .flatMapCompletable{contact -> contactsRepository.save(
        contact.copy(hasReportedNotSpam = false)
      )}
  }

}
