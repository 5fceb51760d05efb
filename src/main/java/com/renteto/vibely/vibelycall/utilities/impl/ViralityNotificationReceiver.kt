/*
 * Handles the answers to the share and rate-us notifications, and notification_is_share tells
 * which one was answered. YES on share sends a share message through ShareVibelyUseCase. YES on
 * rate opens the app's store page and marks the app rated in ConfigRepository. NO on share only
 * cancels the notification, while NO on rate opens DashboardActivity with the feedback action.
 * Each answer logs its own analytics event, and the notification is cancelled at the end for any
 * answer.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renteto.vibely.R
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.usecase.auth.ShareVibelyUseCase
import org.koin.core.KoinComponent

class ViralityNotificationReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {

        // The answer is read untyped and compared with PermissionAnswer values by equality. A
        // missing or other value matches neither branch, so only the final cancellation runs.
        val notificationAnswer = intent.getSerializableExtra("notification_action")
        val isShare = intent.getBooleanExtra("notification_is_share", false)

        val analyticsTracker: AnalyticsTracker by lazy {
            getKoin().get<AnalyticsTracker>()
        }

        if (notificationAnswer == PermissionAnswer.YES) {
            if (isShare) {
                val shareVibelyUseCase: ShareVibelyUseCase by lazy {
                    getKoin().get<ShareVibelyUseCase>()
                }
                shareVibelyUseCase.share(context.resources.getString(R.string.share_message))
                analyticsTracker.logEvent("share_notification_yes")
            } else {
                // A market: URI points the device's store app at this app's own package name.
                val uri = Uri.parse("market://details?id=" + context.packageName)
                val viewIntent = Intent(Intent.ACTION_VIEW, uri)
                // A receiver has no activity task of its own, so starting an activity from its
                // context needs FLAG_ACTIVITY_NEW_TASK.
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                context.startActivity(viewIntent)

                val appSettings: ConfigRepository by lazy {
                    getKoin().get<ConfigRepository>()
                }
                // The app is marked rated as soon as the store page is launched, before the user
                // rates.
                appSettings.markRated()

                analyticsTracker.logEvent("like_us_notification_yes")
            }
        } else if (notificationAnswer == PermissionAnswer.NO) {
            if (isShare) {
                NotificationConfig.cancelViralityNotification(context)
                analyticsTracker.logEvent("share_notification_no")
            } else {
                val viewIntent = Intent(context, DashboardActivity::class.java)
                viewIntent.action = NotificationKeys.feedback
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(viewIntent)
                analyticsTracker.logEvent("like_us_notification_no")
            }
        }

        NotificationConfig.cancelViralityNotification(context)
    }

}
