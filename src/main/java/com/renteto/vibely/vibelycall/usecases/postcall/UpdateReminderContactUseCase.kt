package com.renteto.vibely.vibelycall.usecases.postcall

import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import f.b.m

/**
 * Refreshes stored data for the contact a reminder points to.
 */
interface UpdateReminderContactUseCase  {
    fun updateReminderContact(reminder: Reminder): m<Unit>
}
