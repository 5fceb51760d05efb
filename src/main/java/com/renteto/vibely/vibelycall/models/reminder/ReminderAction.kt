/*
 * Reminder notification actions, each mapped to a fixed label string for yes or no.
 */
package com.renteto.vibely.vibelycall.models.reminder

enum class ReminderAction(val label: String) {
    YES_ACTION_REMINDER_NOTIFICATION("remind_me_later_notification_yes"),
    REMINDER_ME_LATER_NOTIFICATION_NO("remind_me_later_notification_no")
}
