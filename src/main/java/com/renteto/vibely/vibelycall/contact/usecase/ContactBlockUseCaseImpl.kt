package com.renteto.vibely.vibelycall.contact.usecase

import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.contactmanagement.ContactBlockUseCase
import com.renteto.vibely.vibelycall.models.contact.Contact
import f.b.b_2
import f.b.h_2

class ContactBlockUseCaseImpl constructor(private val contactsRepository: CallRepository,
                                          private val timeRepository: Clock) : ContactBlockUseCase {

    // 100 years of 365 days, in milliseconds
    private val blockDurationMillis = 3153600000000L

    override fun block(contactId: String): b_2 {
        // A block is a do-not-disturb date far in the future; it adds the duration to the current
        // time, so it expires only after about a century.
        return contactsRepository.loadCall(contactId).b { contact ->
            contactsRepository.save(contact.copy(doNotDisturbUntil = timeRepository.nowDateTime().plus(blockDurationMillis).toDate()))
        }
    }

    override fun unblock(contactId: String): b_2 {
        return contactsRepository.loadCall(contactId)
                .b { contact -> contactsRepository.save(contact.copy(doNotDisturbUntil = null)) }
    }

    override val suggestedContact: h_2<Contact>
        get() = contactsRepository.getIds().d { contactsRepository.loadCall(it) }

}
