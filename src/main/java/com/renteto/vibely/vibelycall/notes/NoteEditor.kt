package com.renteto.vibely.vibelycall.notes

import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import io.reactivex.Completable

/**
 * Sets or removes the alarm of a single reminder.
 */
interface NoteEditor {

    fun setReminderAlarm(note: Reminder): Completable
    fun removeReminderAlarm(note: Reminder): Completable

}
