/*
 * Schedules and cancels one-shot wall-clock alarms for reminders through the system AlarmManager,
 * wrapping each call in a Completable that does nothing until subscribed. Setting and cancelling
 * both rebuild the same broadcast PendingIntent for a reminder, aimed at RemindersReceiver and
 * carrying the reminder id. Cancelling works without storing anything from when the alarm was set,
 * because AlarmManager matches on an equal intent and request code.
 */
package com.renteto.vibely.vibelycall.repository.reminders.impl

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.renteto.vibely.vibelycall.broadcast.RemindersReceiver
import com.renteto.vibely.vibelycall.notes.NoteEditor
import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import io.reactivex.Completable

class AndroidAlarmScheduler(
    private val context: Context
) : NoteEditor {

    // The request code comes from the reminder id, so each reminder has its own pending intent.
    private fun buildPendingIntent(item: Reminder): PendingIntent {
        RemindersReceiver()
        // The id travels as the "reminder_id" extra. With FLAG_UPDATE_CURRENT, an existing
        // matching PendingIntent gets its extras replaced instead of a second one being created.
        return Intent(context, RemindersReceiver::class.java).also {
            it.putExtra("reminder_id", item.id)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let { intent ->
            PendingIntent.getBroadcast(
                context, item.id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * AlarmManager.cancel does nothing when no alarm matches, so this completes for reminders that
     * never had one.
     */
    override fun removeReminderAlarm(reminder: Reminder): Completable {
        return Completable.fromCallable {
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .cancel(buildPendingIntent(reminder))
        }
    }

    /**
     * RTC_WAKEUP reads reminder.time as epoch milliseconds and wakes the device then. Setting the
     * same reminder again replaces its earlier alarm, since the PendingIntent matches.
     */
    override fun setReminderAlarm(reminder: Reminder): Completable {
        return Completable.fromCallable {
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .set(AlarmManager.RTC_WAKEUP, reminder.time, buildPendingIntent(reminder))
        }
    }
}
