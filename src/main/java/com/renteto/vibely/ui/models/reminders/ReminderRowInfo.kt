/*
 * Pairs a Reminder with a Contact; isSelected is mutable and still counts in equals.
 */
package com.renteto.vibely.ui.models.reminders

import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.reminder2.Reminder

data class ReminderRowInfo(
    val reminder: Reminder,
    val contact: Contact,
    var isSelected: Boolean
)
