package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.contactmanagement.GetContactUseCase
import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.domain.contactmanagement.CallContactUseCase
import io.reactivex.Completable

/**
 * Dials the contact's first phone number.
 */
class ContactCaller(
  private val getContactUseCase: GetContactUseCase,
  private val telephony: CallController
) : CallContactUseCase {

  override fun call(contactId: String): Completable {
    return getContactUseCase
      .getPhoneNumbers(contactId)
      .firstElement()
      .map { telephony.dial(it.number) }
      .ignoreElement()
  }
}
