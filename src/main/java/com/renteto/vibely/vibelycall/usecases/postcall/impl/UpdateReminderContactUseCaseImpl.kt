/*
 * Looks up the call for a reminder's callerId and calls deleteDraft with that call's name.
 */
package com.renteto.vibely.vibelycall.usecases.postcall.impl

import com.renteto.vibely.vibelycall.store.CallRepository
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import com.renteto.vibely.vibelycall.usecases.postcall.UpdateReminderContactUseCase
import io.reactivex.Maybe

class UpdateReminderContactUseCaseImpl(
        val notificationRepository: CallLocalSource,
        private val contactsRepository: CallRepository
) : UpdateReminderContactUseCase {
    /**
     * If loadCall finds nothing, the Maybe completes empty and deleteDraft never runs; otherwise
     * it emits Unit after deleteDraft returns.
     */
    override fun updateReminderContact(reminder: Reminder): Maybe<Unit> =
            contactsRepository.loadCall(reminder.callerId)
                    .map { notificationRepository.deleteDraft(it.name) }
}
