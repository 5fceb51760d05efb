/*
 * Two entry kinds; each RemindersViewEntity carries one to tag its type.
 */
package com.renteto.vibely.ui.models.reminders

enum class ReminderItemType {
    TYPE_GETTING_STARTED_TIP,
    TYPE_REMINDER
}
