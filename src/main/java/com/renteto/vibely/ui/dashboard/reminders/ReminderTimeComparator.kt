/*
 * Orders reminder rows by ascending reminder time; buildSections uses it to sort the rows inside
 * each day section.
 */
package com.renteto.vibely.ui.dashboard.reminders

import com.renteto.vibely.ui.models.reminders.ReminderRowInfo

/**
 * Compares [ReminderRowInfo] based on the reminder's time
 */
class ReminderTimeComparator : Comparator<ReminderRowInfo> {
  override fun compare(date1: ReminderRowInfo, date2: ReminderRowInfo): Int {

    return compareValues(date1.reminder.time, date2.reminder.time)
  }
}
