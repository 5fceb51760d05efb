/*
 * Handles the user's answer to the rejected-call reminder prompt. The answer and its timestamp go
 * to FeatureReminderPort, and a YES answer also schedules a reminder through ReminderScheduler for
 * the contact id and number in the Intent. The prompt notification is cancelled afterwards. Both
 * services come from Koin inside onReceive, and each result is subscribed with ErrorReporter's
 * handler, so failures are reported there and not passed back.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renteto.vibely.vibelycall.domain.usecase.FeatureReminderPort
import com.renteto.vibely.vibelycall.usecases.call.ReminderScheduler
import org.koin.core.KoinComponent
import java.util.Date

class RejectedCallSmartReminderReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        // When the timestamp extra is absent, the current time is used.
        val timestamp = intent.getLongExtra("spam_notification_timestamp", Date().time)
        val notificationAnswer = intent.getSerializableExtra("notification_action") as PromptAnswer
        val reminderAction = notificationAnswer

        // The lazy delegate is read on the very next line, so the Koin lookup runs at once on
        // every broadcast.
        val featureReminderPort: FeatureReminderPort by lazy {
            getKoin().get<FeatureReminderPort>()
        }
        featureReminderPort.handleReminderAction(timestamp, reminderAction)
            .subscribe({ }, ErrorReporter.errorHandler())

        // a YES answer creates a reminder for this contact
        if (notificationAnswer == PromptAnswer.YES) {
            val contactId = intent.getStringExtra("notification_contact_id")
            val phoneNumber = intent.getStringExtra("spam_notification_phone_number")

            val reminderScheduler: ReminderScheduler by lazy {
                getKoin().get<ReminderScheduler>()
            }
            // The same phone number is passed for both of the last two arguments.
            reminderScheduler.scheduleReminder(contactId, phoneNumber, phoneNumber)
                .subscribe({ }, ErrorReporter.errorHandler())
        }

        // Runs for every answer, after both calls have been subscribed, whatever their outcome.
        NotificationConfig.cancelRejectedCallNotification(context)
    }

}
