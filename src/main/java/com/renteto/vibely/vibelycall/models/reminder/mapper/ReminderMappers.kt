/*
 * Extension functions that convert between the Realm ReminderEntity and the plain Reminder model
 * by copying id, callerId and time.
 */
package com.renteto.vibely.vibelycall.models.reminder.mapper

import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import com.renteto.vibely.vibelycall.models.reminder2.ReminderEntity

fun ReminderEntity.toReminder(): Reminder {
    // Arguments are positional, so their order must match the constructor parameters of both
    // classes.
    return Reminder(id, callerId, time)
}
fun Reminder.toDbEntity(): ReminderEntity {
    return ReminderEntity(id, callerId, time)
}
