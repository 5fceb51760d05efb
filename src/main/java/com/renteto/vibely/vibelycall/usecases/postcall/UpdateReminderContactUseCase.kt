/*
 * Contract for updating the contact tied to a reminder, returned as a Maybe of Unit.
 */
package com.renteto.vibely.vibelycall.usecases.postcall

import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import io.reactivex.Maybe

interface UpdateReminderContactUseCase  {
    fun updateReminderContact(reminder: Reminder): Maybe<Unit>
}
