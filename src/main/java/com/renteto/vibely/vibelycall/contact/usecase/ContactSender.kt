/*
 * Sends an SMS to the first phone number emitted for a contact, and the result of sendSms is
 * discarded. If no number is emitted, the Completable finishes without sending anything.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.contactmanagement.GetContactUseCase
import com.renteto.vibely.vibelycall.contactmanagement.SendMessageUseCase
import com.renteto.vibely.vibelycall.data.phone.CallController
import io.reactivex.Completable

class ContactSender(
  private val getContactUseCase: GetContactUseCase,
  private val telephony: CallController
) : SendMessageUseCase {

  override fun send(contactId: String): Completable {
    return getContactUseCase
      .getPhoneNumbers(contactId)
      .firstElement()
      .map { telephony.sendSms(it.number) }
      .ignoreElement()
  }
}
