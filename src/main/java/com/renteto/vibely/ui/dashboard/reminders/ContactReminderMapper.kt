package com.renteto.vibely.ui.dashboard.reminders

import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import com.renteto.vibely.ui.models.reminders.ReminderRowInfo

/**
 * Pairs the loaded [Contact] with its [Reminder] as a row item.
 */
class ContactReminderMapper(private val reminder: Reminder) : io.reactivex.functions.Function<Contact, ReminderRowInfo> {

  /**
   * The row starts with its flag set to false; the reminder is the one this mapper was created
   * with.
   */
  override fun apply(contact: Contact): ReminderRowInfo {
    return ReminderRowInfo(reminder, contact, false)
  }
}
