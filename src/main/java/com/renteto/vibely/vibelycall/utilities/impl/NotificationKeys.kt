/*
 * Holds fixed string keys that name notification kinds and actions, such as reminders, feedback,
 * permission prompts and opening settings.
 */
package com.renteto.vibely.vibelycall.utilities.impl

object NotificationKeys {
    val enableAccentuation = "enable_accentuation"
    val openSettings = "open_settings"
    val learnMoreReminderNotification = "learn_more_reminder_notification"
    val learnMoreBookNotification = "learn_more_book_notification"
    val tryMeLaterPermissionNotification = "try_me_later_permission_notification"
    val reminderNotification = "reminder_notification"
    val feedback = "feedback"
}
