/*
 * Orders day sections by their first row's reminder time, ascending. Because buildSections sorts
 * each section's rows first, that row is the earliest reminder. A section with null data or no
 * rows would throw.
 */
package com.renteto.vibely.ui.dashboard.reminders

import com.renteto.vibely.ui.models.reminders.ReminderCardInfo
import com.renteto.vibely.ui.models.reminders.RemindersViewEntity

/** Orders sections by the time of their first reminder. */
class SectionTimeComparator : Comparator<RemindersViewEntity<ReminderCardInfo>> {
  override fun compare(date1: RemindersViewEntity<ReminderCardInfo>, date2: RemindersViewEntity<ReminderCardInfo>): Int {

    val firstReminderItem: Long = date1.data!!.reminderRows[0].reminder.time
    val secondReminderItem: Long = date2.data!!.reminderRows[0].reminder.time
    return compareValues(firstReminderItem, secondReminderItem)
  }
}
