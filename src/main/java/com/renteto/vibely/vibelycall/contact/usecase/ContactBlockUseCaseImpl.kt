/*
 * Blocks and unblocks contacts by rewriting their stored doNotDisturbUntil date, and streams
 * stored contacts as suggestions. Each operation loads the contact, copies it with the new date
 * and saves the copy.
 */
package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.contactmanagement.ContactBlockUseCase
import com.renteto.vibely.vibelycall.models.contact.Contact
import io.reactivex.Completable
import io.reactivex.Flowable

class ContactBlockUseCaseImpl constructor(private val contactsRepository: CallRepository,
                                          private val timeRepository: Clock) : ContactBlockUseCase {

    // 100 years of 365 days, in milliseconds
    private val blockDurationMillis = 3153600000000L

    override fun block(contactId: String): Completable {
        // loadCall is a Maybe, so an unknown id completes without saving anything. The end time is
        // read when the contact emits, not when block is called.
        return contactsRepository.loadCall(contactId).flatMapCompletable { contact ->
            contactsRepository.save(contact.copy(doNotDisturbUntil = timeRepository.nowDateTime().plus(blockDurationMillis).toDate()))
        }
    }

    override fun unblock(contactId: String): Completable {
        return contactsRepository.loadCall(contactId)
                .flatMapCompletable { contact -> contactsRepository.save(contact.copy(doNotDisturbUntil = null)) }
    }

    override val suggestedContact: Flowable<Contact>
        get() = contactsRepository.getIds().flatMapMaybe { contactsRepository.loadCall(it) }

}
