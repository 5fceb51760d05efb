package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.contactmanagement.FrequentContactsSource
import com.renteto.vibely.vibelycall.contactmanagement.TopContactsUseCase
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class TopContactsSource(
  private val contactsRepository: CallRepository,
  private val calculateTopContactsUseCase: TopContactsUseCase
) : FrequentContactsSource {

  /**
   * A contact counts as frequent when its id is among the stored top contacts.
   */
  override fun isFrequent(id: String): Boolean {
    return contactsRepository.isTopContact(id)
  }

  /**
   * Stored top contacts win; a computed list is used only when none is stored, and the result is
   * delivered on the io scheduler.
   */
  override fun get(): Single<List<Contact>> {
    return contactsRepository
      .getTopContacts()
      .toList()
      .map { existingFrequent: List<Contact> ->
        if (existingFrequent.isEmpty()) {
          // nothing stored yet: compute the top contacts
          contactsRepository.clear()
            .subscribe(NoOpAction, ErrorReporter.reportError())
          // Blocks the io thread until the computed top contacts are ready.
          return@map calculateTopContactsUseCase.get().blockingGet()

        } else {
          // stored top contacts are used as they are
          return@map existingFrequent
        }
      }
      .subscribeOn(Schedulers.io())
  }

  private object NoOpAction : Action {
    override fun run() {}
  }
}
