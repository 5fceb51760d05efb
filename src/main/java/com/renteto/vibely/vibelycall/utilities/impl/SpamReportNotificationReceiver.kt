/*
 * Acts on a tap of a spam-report notification action. The undo and isSpam extras pick one of three
 * reports for the spam id, and the notification is then shown again. An undo calls
 * SpamReporter.reportSimple and shows the report prompt. Any other tap calls SpamReporter.report
 * or ReportSubmitter.report and then shows the feedback notification. The notification id from the
 * Intent is passed to whichever NotificationConfig method runs.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.renteto.vibely.vibelycall.spam.ReportSubmitter
import com.renteto.vibely.vibelycall.spam.SpamReporter
import org.koin.core.KoinComponent
import java.util.Date

class SpamReportNotificationReceiver : BroadcastReceiver(), KoinComponent {

    @Override
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        Log.e("SpamReport", "onReceive")

        // A missing notification id falls back to 0.
        val id = intent.getIntExtra("spam_notification_id", 0)
        val spamId = intent.getStringExtra("spam_notification_spam_id")
        val numberString = intent.getStringExtra("spam_notification_phone_number")
        val date = Date(intent.getLongExtra("spam_notification_timestamp", Date().time))
        val duration = intent.getLongExtra("spam_notification_call_duration", 0)
        // Without this extra the answer counts as spam, so only an explicit false sends a non-spam
        // report.
        val isSpam = intent.getBooleanExtra("spam_notification_is_spam", true)
        val undo = intent.getBooleanExtra("spam_notification_undo", false)
        date.time

        // Undo takes precedence, so isSpam is ignored on this branch.
        if (undo) {
            val undoSpamReportUseCase: SpamReporter by lazy {
                getKoin().get<SpamReporter>()
            }
            undoSpamReportUseCase.reportSimple(spamId)
                .subscribe({ }, ErrorReporter.errorHandler())
        } else {
            if (isSpam) {
                val spamUseCase: SpamReporter by lazy {
                    getKoin().get<SpamReporter>()
                }
                spamUseCase.report(spamId)
                    .subscribe({ }, ErrorReporter.errorHandler())
            } else {
                val reportNonSpamUseCase: ReportSubmitter by lazy {
                    getKoin().get<ReportSubmitter>()
                }
                reportNonSpamUseCase.report(spamId)
                    .subscribe({ }, ErrorReporter.errorHandler())
            }
        }

        // The notification is shown whether or not the report calls succeed, because their errors
        // go only to ErrorReporter.
        if (undo) {
            NotificationConfig.showSpamReport(context, numberString, duration, date, spamId, id)
        } else {
            NotificationConfig.showSpamFeedback(context, numberString, duration, date, spamId, isSpam, id)
        }
    }

}
