/*
 * Builds and posts the app's Android notifications from one companion object that is also a Koin
 * component, so methods can fetch an analytics tracker and a mute lookup when they need them. Each
 * show method first makes sure its channel exists through createChannel, which reads the channel's
 * name, description and importance from CHANNELS. It then fills a NotificationCompat builder with
 * plain text or a RemoteViews layout, plus PendingIntents that either open DashboardActivity or
 * broadcast to a receiver. The notification id decides what gets replaced: many methods post under
 * 0 and so replace each other, while per-call notifications use a hashed string id that
 * cancelNotification hashes the same way to remove them. The spam flow starts in
 * showSpamCheckIfNeeded, which posts a review and stores a Note in Realm; showSpamFeedback can
 * then reuse that id to swap in a thank-you view.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renteto.vibely.R
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.contactmanagement.ContactMuteUseCase
import com.renteto.vibely.vibelycall.messaging.booking.BookedCallNotificationInfo
import com.renteto.vibely.vibelycall.models.call.ai.AiTransparencyDetails
import com.renteto.vibely.vibelycall.models.note.Note
import io.reactivex.Completable
import io.realm.Realm
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds no instance state; all behavior lives in the companion object Notifier, and callers reach
 * its members through NotificationConfig directly.
 */
class NotificationConfig {
    /**
     * Implementing KoinComponent lets local properties inside methods use by inject(); each
     * delegate resolves from the global Koin container when first read, so Koin must be started
     * before any method that injects runs.
     */
    companion object Notifier : KoinComponent {
        private val notificationCounter = AtomicInteger(0)

        /**
         * Maps each channel id to the name, description and importance that createChannel
         * registers it with. createChannel throws on an id missing from this map, so any new
         * channel id passed to it must be added here first.
         */
        private val CHANNELS = mapOf(
            "com.renteto.vibely.channel_id" to
                    NotificationChannelSpec("Default", "Default notification channel", NotificationManager.IMPORTANCE_HIGH),
            "com.renteto.vibely.incoming_call_channel" to
                    NotificationChannelSpec("Overlay", "Floating UI channel", NotificationManager.IMPORTANCE_DEFAULT),
            "com.renteto.vibely.force_login_channel_id" to
                    NotificationChannelSpec("Login info", "", NotificationManager.IMPORTANCE_HIGH),
            "com.renteto.vibely.missed_calls_channel_id" to
                    NotificationChannelSpec(
                        "Missed calls",
                        "Notifications about missed calls",
                        NotificationManager.IMPORTANCE_HIGH
                    ),
            "com.renteto.vibely.blocked_calls_channel_id" to
                    NotificationChannelSpec(
                        "Blocked calls",
                        "Notifications about blocked calls",
                        NotificationManager.IMPORTANCE_LOW
                    ),
            "com.renteto.vibely.notifications_channel_id" to
                    NotificationChannelSpec("Accentuation", "Accentuation channel", NotificationManager.IMPORTANCE_HIGH),
            "com.renteto.vibely.reminder_channel_id" to
                    NotificationChannelSpec(
                        "Reminders",
                        "Notifications about reminders",
                        NotificationManager.IMPORTANCE_MAX
                    ),
            "com.renteto.vibely.book_channel_id" to
                    NotificationChannelSpec(
                        "Booked calls",
                        "Notifications about booked calls",
                        NotificationManager.IMPORTANCE_HIGH
                    ),
            "com.renteto.vibely.try_later_channel_id" to
                    NotificationChannelSpec(
                        "Try Me Later",
                        "Notifications about Try Me Later options",
                        NotificationManager.IMPORTANCE_HIGH
                    ),
            "com.renteto.vibely.smar_reminder_channel_id" to
                    NotificationChannelSpec(
                        "Smart Reminders",
                        "Option to byPhoneNumber reminded to call back if a call was determined important",
                        NotificationManager.IMPORTANCE_HIGH
                    ),
            "com.renteto.vibely.virality_channel_id" to
                    NotificationChannelSpec(
                        "Review Vibely",
                        "Notifications to review vibely.",
                        NotificationManager.IMPORTANCE_HIGH
                    ),
            "com.renteto.vibely.handoff_channel_id" to
                    NotificationChannelSpec(
                        "Caller replies",
                        "Caller replies received during booking, try me later or reminds.",
                        NotificationManager.IMPORTANCE_HIGH
                    )
            )

        /**
         * String.hashCode is fixed by the Java language spec, so this id is the same on every run,
         * and cancelViralityNotification can remove what showViralityNotification posted even
         * after the process restarts.
         */
        private val viralityNotificationId = "Virality".hashCode()

        /**
         * Uses the same stable hashing; cancelRejectedCallNotification cancels by this id, so
         * whatever posts that notification has to hash the identical string.
         */
        private val rejectedCallNotificationId = "rejected_call_smart_reminder".hashCode()

        fun cancelRejectedCallNotification(context: Context) {
            NotificationManagerCompat.from(context).cancel(rejectedCallNotificationId)
        }

        /**
         * Posts a plain title-and-text prompt under id 0, which replaces any other id-0
         * notification from this object; tapping it opens DashboardActivity with the
         * enableAccentuation action and dismisses it.
         */
        fun showMissedImportantCall(context: Context) {
            createChannel(context, "com.renteto.vibely.notifications_channel_id")
            val builder = NotificationCompat.Builder(context, "com.renteto.vibely.notifications_channel_id")
            val notifyIntent = Intent(context, DashboardActivity::class.java)
            notifyIntent.action = NotificationKeys.enableAccentuation
            // Request code 15 is shared with showImmediateReminder and showReminderDescription,
            // but their intents carry different actions, so Android keeps separate PendingIntents;
            // FLAG_UPDATE_CURRENT refreshes a matching one instead of creating a duplicate.
            val pendingIntent = PendingIntent
                .getActivity(
                    context, 15, notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setContentTitle(context.getString(R.string.missed_important_call_question))
            builder.setContentText(context.getString(R.string.vibely_can_help))
            builder.setContentIntent(pendingIntent)
            NotificationManagerCompat.from(context)
                .notify(0, builder.build())
        }

        /**
         * Does nothing until subscribed: fromCallable runs the whole body on each subscription, on
         * whatever scheduler the subscriber uses. The Completable completes after notify returns
         * and errors if any step throws.
         */
        fun scheduleTryLaterNotification(context: Context, contactName: String): Completable = Completable.fromCallable {
            createChannel(context, "com.renteto.vibely.try_later_channel_id")
            val builder = NotificationCompat.Builder(context, "com.renteto.vibely.try_later_channel_id")
            val notifyIntent = Intent(context, DashboardActivity::class.java)
            notifyIntent.action = NotificationKeys.tryMeLaterPermissionNotification
            // The request code is the current time in milliseconds truncated to Int (its low 32
            // bits, possibly negative), so calls in different milliseconds get distinct
            // PendingIntents instead of updating one.
            val pendingIntent = PendingIntent
                .getActivity(
                    context, System.currentTimeMillis().toInt(), notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            // The same custom layout is used by showImmediateReminder and showBookNotification;
            // only the two texts and the button's intent differ. No content intent is set, so only
            // the learn-more button opens the dashboard.
            val remoteViews = RemoteViews(
                context.packageName, R.layout
                    .option_permission_notification_small
            )
            remoteViews.setOnClickPendingIntent(R.id.button_learn_more, pendingIntent)
            remoteViews.setTextViewText(
                R.id.title_immediate_reminder,
                context.getString(R.string.try_later_notification_title)
            )
            // The body is the localized description, a space, the contact name and a trailing
            // question mark.
            remoteViews.setTextViewText(
                R.id.body_immediate_reminder,
                context.getString(R.string.try_me_later_description) + " $contactName?"
            )
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            // Auto-cancel is off, so the notification stays until the user dismisses it, another
            // id-0 post replaces it, or code cancels it.
            builder.setAutoCancel(false)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setCustomContentView(remoteViews)
            // The same view serves the collapsed and expanded states, so expanding shows no extra
            // content.
            builder.setCustomBigContentView(remoteViews)
            NotificationManagerCompat.from(context)
                .notify(0, builder.build())
        }

        /**
         * Hashes the string the same way the posting methods do, so passing the contactId given to
         * showMissedCall, or the callId given to showBlockedCall or showSpamCheckIfNeeded, removes
         * that notification.
         */
        fun cancelNotification(context: Context,id:String) {
            NotificationManagerCompat.from(context).cancel(id.hashCode())
        }

        /**
         * Reads an app-private flag that defaults to true when it was never written. In this file
         * only showSpamCheckIfNeeded checks it; the other show methods post regardless.
         */
        fun isNotificationsEnabled(context: Context): Boolean {
            val sharedPref = context.getSharedPreferences(
                "com.renteto.vibely.notification_preferences",
                Context.MODE_PRIVATE
            )
            return sharedPref.getBoolean("com.renteto.vibely.notification_preferences_enabled", true)
        }

        fun cancelViralityNotification(context: Context) {
            NotificationManagerCompat.from(context).cancel(viralityNotificationId)
        }

        /**
         * Follows the same layout and flow as scheduleTryLaterNotification but runs synchronously,
         * uses the reminder channel at maximum priority with the fixed request code 15, and posts
         * under id 0.
         */
        fun showImmediateReminder(context: Context, contactName: String) {
            createChannel(context, "com.renteto.vibely.reminder_channel_id")
            val builder =
                NotificationCompat.Builder(context, "com.renteto.vibely.reminder_channel_id")
            val notifyIntent = Intent(context, DashboardActivity::class.java)
            notifyIntent.action = NotificationKeys.learnMoreReminderNotification
            val pendingIntent = PendingIntent
                .getActivity(
                    context, 15, notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            val remoteViews = RemoteViews(
                context.packageName, R.layout
                    .option_permission_notification_small
            )
            remoteViews.setOnClickPendingIntent(R.id.button_learn_more, pendingIntent)
            remoteViews.setTextViewText(
                R.id.title_immediate_reminder,
                context.getString(R.string.reminder_notification_title)
            )
            // Unlike the try-later body, no question mark follows the name here.
            remoteViews.setTextViewText(
                R.id.body_immediate_reminder,
                context.getString(R.string.immediate_reminder_notification_description) + " $contactName"
            )
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            builder.setAutoCancel(false)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setCustomContentView(remoteViews)
            builder.setCustomBigContentView(remoteViews)
            NotificationManagerCompat.from(context)
                .notify(0, builder.build())
        }

        /**
         * Posts a plain prompt under id 0; tapping it opens DashboardActivity with no action set
         * and dismisses the notification.
         */
        fun showDrawOverAppsNotification(context: Context) {
            // The channel created here is book_channel_id, the same one the builder posts to.
            createChannel(context, "com.renteto.vibely.book_channel_id")
            val builder = NotificationCompat.Builder(context, "com.renteto.vibely.book_channel_id")
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(true)
            val intent =
                PendingIntent.getActivity(context, 0, Intent(context, DashboardActivity::class.java), 0)
            builder.setContentIntent(intent)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setContentTitle(context.getString(R.string.draw_over_apps_notification_title))
            builder.setContentText(context.getString(R.string.draw_over_apps_notification_body))
            NotificationManagerCompat.from(context)
                .notify(0, builder.build())
        }

        /**
         * Takes no contact, so both texts are fixed strings. The learn-more button opens the
         * dashboard with the learnMoreBookNotification action, and each call gets a fresh
         * time-based request code.
         */
        fun showBookNotification(context: Context) {
            createChannel(context, "com.renteto.vibely.book_channel_id")
            val builder =
                NotificationCompat.Builder(context, "com.renteto.vibely.book_channel_id")
            val notifyIntent = Intent(context, DashboardActivity::class.java)
            notifyIntent.action = NotificationKeys.learnMoreBookNotification
            val pendingIntent = PendingIntent
                .getActivity(
                    context, System.currentTimeMillis().toInt(), notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

            val remoteViews = RemoteViews(
                context.packageName, R.layout
                    .option_permission_notification_small
            )
            remoteViews.setOnClickPendingIntent(R.id.button_learn_more, pendingIntent)
            remoteViews.setTextViewText(
                R.id.title_immediate_reminder,
                context.getString(R.string.book_title)
            )
            remoteViews.setTextViewText(
                R.id.body_immediate_reminder,
                context.getString(R.string.permission_book_notification_description)
            )
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(false)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setCustomContentView(remoteViews)
            builder.setCustomBigContentView(remoteViews)
            NotificationManagerCompat.from(context)
                .notify(0, builder.build())
        }

        /**
         * Stores a Note for the call in the default Realm on the calling thread. use closes the
         * Realm instance after the transaction. executeTransaction commits on success, or cancels
         * and rethrows if copyToRealm throws. Realm must be initialized before this runs, or
         * getDefaultInstance fails.
         */
        private fun saveCallRecord(id: String, phoneNumber: String, date: Date) {
            val record = Note(
                id,
                phoneNumber,
                date,
                false
            )
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    it.copyToRealm(
                        record
                    )
                }
            }
        }

        /**
         * Registers the channel only on Android O and later, where channels exist; on older
         * versions the call does nothing. Calling it again for an existing id adds no second
         * channel, which is why every show method can call it before posting.
         */
        private fun createChannel(context: Context, channelId: String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The !! throws NullPointerException for an id missing from CHANNELS, so the
                // channel id passed in must be one of the map's keys.
                val spec = NotificationConfig.CHANNELS[channelId]!!
                val name = spec.name
                val description = spec.description
                val importance = spec.importance

                val channel = NotificationChannel(channelId, name, importance)
                channel.description = description
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }



        /**
         * Posts a two-button caller review under the notificationId the caller supplies. Both
         * buttons broadcast to SpamReportNotificationReceiver with identical extras except
         * spam_notification_is_spam, which is true for the report-spam button and false for
         * not-spam. The receiver thus gets the notification id, spam id, number, timestamp,
         * duration and the answer.
         */
        fun showSpamReport(
            context: Context,
            phoneNumber: String?,
            callDuration: Long,
            date: Date,
            spamId: String,
            notificationId: Int
        ) {
            // Channel creation sits inside the O branch; older versions use the channel-less
            // builder constructor.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context, "com.renteto.vibely.channel_id")
                NotificationCompat.Builder(context, "com.renteto.vibely.channel_id")
            } else {
                NotificationCompat.Builder(context)
            }

            val notifyIntent =
                Intent(context, SpamReportNotificationReceiver::class.java)

            notifyIntent.putExtra(
                "spam_notification_id",
                notificationId
            )
            notifyIntent.putExtra(
                "spam_notification_spam_id",
                spamId
            )
            notifyIntent.putExtra(
                "spam_notification_phone_number",
                phoneNumber
            )
            // The date is sent as epoch milliseconds, so the receiver reads it back as a Long.
            notifyIntent.putExtra(
                "spam_notification_timestamp",
                date.time
            )
            notifyIntent.putExtra(
                "spam_notification_call_duration",
                callDuration
            )
            notifyIntent.putExtra(
                "spam_notification_is_spam",
                true
            )
            // Extras don't make PendingIntents distinct, so the two buttons need different request
            // codes; otherwise the second getBroadcast with FLAG_UPDATE_CURRENT would overwrite
            // the first one's is_spam flag. Prefixing spamId with a or b keeps them apart. For
            // spamId 42, "a42".hashCode() is 94879 and "b42".hashCode() is 95840, which are 961
            // (31 squared) apart because only the first character differs, by one.
            val spamPendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    ("a" + spamId).hashCode(),
                    notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

            val notifyIntentNoSpam =
                Intent(context, SpamReportNotificationReceiver::class.java)

            notifyIntentNoSpam.putExtra(
                "spam_notification_id",
                notificationId
            )
            notifyIntentNoSpam.putExtra(
                "spam_notification_spam_id",
                spamId
            )
            notifyIntentNoSpam.putExtra(
                "spam_notification_phone_number",
                phoneNumber
            )
            notifyIntentNoSpam.putExtra(
                "spam_notification_timestamp",
                date.time
            )
            notifyIntentNoSpam.putExtra(
                "spam_notification_call_duration",
                callDuration
            )
            notifyIntentNoSpam.putExtra(
                "spam_notification_is_spam",
                false
            )
            val noSpamPendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    ("b" + spamId).hashCode(),
                    notifyIntentNoSpam,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

            val remoteViews = RemoteViews(
                context.packageName, R.layout
                    .notification_small
            )
            // The notification_small layout must contain both button ids, because each button's
            // click is wired by id.
            remoteViews.setOnClickPendingIntent(R.id.report_spam_button, spamPendingIntent)
            remoteViews.setOnClickPendingIntent(R.id.report_not_spam_button, noSpamPendingIntent)
            // The title is built by string interpolation, so a null phoneNumber would show the
            // word null. showSpamCheckIfNeeded returns before reaching this with a null number.
            remoteViews.setTextViewText(R.id.content_title, "$phoneNumber - Caller Review")

            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(false)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setCustomContentView(remoteViews)
            builder.setCustomBigContentView(remoteViews)
            // Posting under notificationId lets showSpamFeedback replace this view in place when
            // it is given the same id.
            NotificationManagerCompat.from(context)
                .notify(notificationId, builder.build())
        }

        /**
         * Builds a standard text notification rather than a custom layout; tapping opens the
         * dashboard with the reminderNotification action and dismisses it. It shares id 0, so it
         * replaces the immediate reminder or any other id-0 notification.
         */
        fun showReminderDescription(context: Context, contactName: String) {
            createChannel(context, "com.renteto.vibely.reminder_channel_id")
            val builder =
                NotificationCompat.Builder(context, "com.renteto.vibely.reminder_channel_id")
            val notifyIntent = Intent(context, DashboardActivity::class.java)
            notifyIntent.action = NotificationKeys.reminderNotification
            val pendingIntent = PendingIntent
                .getActivity(
                    context, 15, notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            builder.setContentText(context.getString(R.string.reminder_notification_description) + " $contactName")
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setContentTitle(context.getString(R.string.reminder_notification_title))
            builder.setContentIntent(pendingIntent)
            NotificationManagerCompat.from(context)
                .notify(0, builder.build())
        }

        /**
         * Replaces the review with a thank-you view when called with the review's notificationId.
         * Its single undo button broadcasts the original answer plus spam_notification_undo set to
         * true, which marks the broadcast as an undo rather than a fresh answer.
         */
        fun showSpamFeedback(
            context: Context,
            phoneNumber: String,
            callDuration: Long,
            date: Date,
            spamId: String,
            isSpam: Boolean,
            notificationId: Int
        ) {
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context, "com.renteto.vibely.channel_id")
                NotificationCompat.Builder(context, "com.renteto.vibely.channel_id")
            } else {
                NotificationCompat.Builder(context)
            }

            val remoteViews = RemoteViews(
                context.packageName, R.layout
                    .notification_thank_you_small
            )

            val notifyIntent =
                Intent(context, SpamReportNotificationReceiver::class.java)

            notifyIntent.putExtra(
                "spam_notification_id",
                notificationId
            )
            notifyIntent.putExtra(
                "spam_notification_spam_id",
                spamId
            )
            notifyIntent.putExtra(
                "spam_notification_phone_number",
                phoneNumber
            )
            notifyIntent.putExtra(
                "spam_notification_timestamp",
                date.time
            )
            notifyIntent.putExtra(
                "spam_notification_call_duration",
                callDuration
            )
            notifyIntent.putExtra(
                "spam_notification_is_spam",
                isSpam
            )
            notifyIntent.putExtra(
                "spam_notification_undo",
                true
            )
            // The u prefix keeps this request code apart from the a and b codes of the review
            // buttons for the same spamId, so the undo intent doesn't overwrite them through
            // FLAG_UPDATE_CURRENT.
            val undoPendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    ("u" + spamId).hashCode(),
                    notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            remoteViews.setOnClickPendingIntent(R.id.button_undo, undoPendingIntent)
            // The answer selects the texts: isSpam true shows the spam-confirmed title and body,
            // and false shows the not-spam ones.
            if (isSpam) {
                remoteViews.setTextViewText(
                    R.id.title_thank_you,
                    context.getString(R.string.title_spam_way_to_go)
                )
                remoteViews.setTextViewText(
                    R.id.body_thank_you,
                    context.getString(R.string.body_spam_one_spam_less_in_world)
                )
            } else {
                remoteViews.setTextViewText(
                    R.id.title_thank_you,
                    context.getString(R.string.title_non_spam_thanks_for_letting_know)
                )
                remoteViews.setTextViewText(
                    R.id.body_thank_you,
                    context.getString(R.string.body_non_spam_we_wont_block_caller)
                )
            }

            remoteViews.setTextViewText(R.id.content_title, "$phoneNumber - Caller Review")

            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(false)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setCustomContentView(remoteViews)
            builder.setCustomBigContentView(remoteViews)
            // Android removes the notification after 5000 ms on O and later, where the timeout is
            // supported; older versions ignore it, and because auto-cancel is off the view then
            // stays until dismissed.
            builder.setTimeoutAfter(5000)
            NotificationManagerCompat.from(context)
                .notify(notificationId, builder.build())
        }

        /**
         * Posts a yes/no prompt under the fixed virality id, choosing the share or like layout by
         * isShare, and logs which variant was shown before posting.
         */
        fun showViralityNotification(context: Context, isShare: Boolean) {
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context, "com.renteto.vibely.virality_channel_id")
                NotificationCompat.Builder(context, "com.renteto.vibely.virality_channel_id")
            } else {
                NotificationCompat.Builder(context)
            }
            // Resolved from Koin on first read just below, inside this call; a missing binding
            // fails here before anything is posted.
            val reportAnalyticsEventUseCase: AnalyticsTracker by inject()
            if (isShare) {
                reportAnalyticsEventUseCase.logEvent("show_share_us_notification")
            } else {
                reportAnalyticsEventUseCase.logEvent("show_like_us_notification")
            }
            val yesIntent =
                Intent(context, ViralityNotificationReceiver::class.java)
            yesIntent.putExtra(
                "notification_action",
                PermissionAnswer.YES
            )
            yesIntent.putExtra(
                "notification_is_share",
                isShare
            )
            // Request codes 0 and 1 keep yes and no apart. Because they are fixed, a later call
            // reuses them and FLAG_UPDATE_CURRENT overwrites notification_is_share, so the buttons
            // always report the latest isShare; the fixed notification id replaces the earlier
            // prompt anyway.
            val yesPendingIntent =
                PendingIntent.getBroadcast(context, 0, yesIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            val noIntent =
                Intent(context, ViralityNotificationReceiver::class.java)
            noIntent.putExtra(
                "notification_action",
                PermissionAnswer.NO
            )
            noIntent.putExtra(
                "notification_is_share",
                isShare
            )
            val noPendingIntent =
                PendingIntent.getBroadcast(context, 1, noIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            var remoteViews: RemoteViews
            if (isShare) {
                remoteViews = RemoteViews(
                    context.packageName, R.layout
                        .notification_share_vibely
                )
            } else {
                remoteViews = RemoteViews(
                    context.packageName, R.layout
                        .notification_like_vibely
                )
            }
            // Both layouts must use the ids button_yes and button_no, since either one is wired
            // through these same ids.
            remoteViews.setOnClickPendingIntent(R.id.button_yes, yesPendingIntent)
            remoteViews.setOnClickPendingIntent(R.id.button_no, noPendingIntent)

            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(false)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setCustomContentView(remoteViews)
            builder.setCustomBigContentView(remoteViews)
            NotificationManagerCompat.from(context)
                .notify(viralityNotificationId, builder.build())
        }

        /**
         * Builds, but does not post, an ongoing notification on the incoming-call channel, so the
         * caller decides how it is shown and under which id. Being ongoing, the user cannot swipe
         * it away.
         */
        fun buildIncomingCallNotification(context: Context): Notification {
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context, "com.renteto.vibely.incoming_call_channel")
                NotificationCompat.Builder(context, "com.renteto.vibely.incoming_call_channel")
            } else {
                NotificationCompat.Builder(context)
            }
            builder.setOngoing(true)
            builder.setContentTitle(context.getString(R.string.app_name))
            builder.setContentText("Vibely call")
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)

            return builder.build()
        }

        /**
         * Posts one notification per contact: the id is contactId.hashCode(), so a later missed
         * call from the same contact replaces the earlier one, and cancelNotification with the
         * same contactId removes it.
         */
        fun showMissedCall(
            context: Context,
            phoneNumber: String,
            contactId: String,
            contactName: String,
            avatarDrawableName: String?,
            imageUrl: String?
        ) {
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context, "com.renteto.vibely.missed_calls_channel_id")
                NotificationCompat.Builder(context, "com.renteto.vibely.missed_calls_channel_id")
            } else {
                NotificationCompat.Builder(context)
            }

            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(false)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setContentTitle(contactName)
            builder.setContentText(phoneNumber)
            // Only a non-empty imageUrl is loaded. It is parsed as a URI and decoded synchronously
            // on the calling thread through the content resolver; a read failure throws out of
            // this method before notify, so nothing is posted.
            if (!imageUrl.isNullOrEmpty()) {

                val imageUri = Uri.parse(imageUrl)
                val bitmap: Bitmap =
                    MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)

                builder.setLargeIcon(
                    bitmap.toCircleBitmap()
                )
            }
            NotificationManagerCompat.from(context)
                .notify(contactId.hashCode(), builder.build())
        }

        /**
         * Masks the bitmap to the oval inscribed in its bounds. The oval is drawn opaque on a
         * transparent ARGB_8888 canvas, then SRC_IN keeps source pixels only where that oval has
         * alpha. A 100x100 image becomes a circle; a 100x60 one becomes an ellipse 100 wide and 60
         * tall. The red paint color never shows, since SRC_IN uses only the destination's alpha.
         */
        private fun Bitmap.toCircleBitmap(): Bitmap {
            val output = Bitmap.createBitmap(
                this.width, this.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output)
            val color = Color.RED
            val paint = Paint()
            val rect = Rect(0, 0, this.width, this.height)
            val rectF = RectF(rect)

            paint.isAntiAlias = true
            // Clears the new canvas to fully transparent so the area outside the oval stays
            // see-through.
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = color
            canvas.drawOval(rectF, paint)

            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // Source and destination rects both cover the whole bitmap, so it is copied one to one
            // without scaling.
            canvas.drawBitmap(this, rect, rect, paint)

            return output
        }

        /**
         * Follows the shape of showMissedCall on the blocked-calls channel with a fixed title. The
         * id is callId.hashCode(), and avatarName, when non-empty, is read as an image URI and
         * drawn as a circle.
         */
        fun showBlockedCall(context: Context, callId: String, name: String, avatarName: String?) {
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context, "com.renteto.vibely.blocked_calls_channel_id")
                NotificationCompat.Builder(context, "com.renteto.vibely.blocked_calls_channel_id")
            } else {
                NotificationCompat.Builder(context)
            }

            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(false)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setContentTitle(context.getString(R.string.notification_title_blocked_call))
            builder.setContentText(name)
            if (!avatarName.isNullOrEmpty()) {

                val imageUri = Uri.parse(avatarName)
                val bitmap: Bitmap =
                    MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)

                builder.setLargeIcon(
                    bitmap.toCircleBitmap()
                )
            }
            NotificationManagerCompat.from(context)
                .notify(callId.hashCode(), builder.build())
        }

        /**
         * Posts content supplied from outside. A null channelId falls back to
         * vibely_firebase_default, and the channel is created here with the name Vibely and
         * default importance instead of through CHANNELS, so any channel id is accepted.
         */
        fun showNotification(
            context: Context,
            notificationId: Int,
            title: String?,
            text: String?,
            channelId: String?
        ) {
            val chId = channelId ?: "vibely_firebase_default"
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder =
                NotificationCompat.Builder(context, chId)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setContentTitle(title)
            builder.setContentText(text)
            builder.setAutoCancel(true)
            // setSound takes effect below Android O; from O on, the channel's sound setting
            // applies instead.
            builder.setSound(soundUri)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(
                        chId,
                        "Vibely",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                notificationManager.createNotificationChannel(channel)
            }
            // notificationId is used as given, so the caller controls which notification this
            // replaces.
            notificationManager.notify(notificationId, builder.build())
        }

        /**
         * Posts under id 0 a big-text notification that names the caller and gives the start and
         * end of the booked slot.
         */
        fun showBookedCall(context: Context, bookedCallNotificationInfo: BookedCallNotificationInfo) {
            createChannel(context, "com.renteto.vibely.book_channel_id")
            val builder = NotificationCompat.Builder(context, "com.renteto.vibely.book_channel_id")
            val intent = Intent(context, DashboardActivity::class.java)
            // The pattern prints the short weekday and 24-hour time in the default locale; for
            // example, a start on a Tuesday at 14:05 prints as Tue - 14:05 in English.
            val dtf: DateTimeFormatter = DateTimeFormat.forPattern("E - HH:mm")
            intent.action = "com.renteto.vibely.book_channel_id"
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setContentTitle(context.getString(R.string.book_title))
            val bigText = NotificationCompat.BigTextStyle()
            // Start and end are converted to the device's default time zone before formatting, so
            // the text shows local times whatever zone the values arrived in.
            bigText.bigText(
                context.getString(
                    R.string.book_notification_description,
                    bookedCallNotificationInfo.caller,
                    dtf.print(DateTime(bookedCallNotificationInfo.start)
                        .withZone(DateTimeZone.getDefault())),
                    dtf.print(DateTime(bookedCallNotificationInfo.end).withZone(DateTimeZone.getDefault()))
                )
            )
            // Set big text style.
            builder.setStyle(bigText)
            NotificationManagerCompat.from(context)
                .notify(0, builder.build())
        }

        /**
         * Posts under id 0 a notification titled with the caller's name and showing the details'
         * content as expandable big text.
         */
        fun showHandoffNotification(
            context: Context,
            aiTransparencyDetails: AiTransparencyDetails
        ) {
            createChannel(context, "com.renteto.vibely.handoff_channel_id")
            val builder = NotificationCompat.Builder(context, "com.renteto.vibely.handoff_channel_id")
            val intent = Intent(context, DashboardActivity::class.java)
            intent.action = "com.renteto.vibely.handoff_channel_id"
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setContentTitle(
                context.getString(
                    R.string.hand_off_notification_title,
                    aiTransparencyDetails.callerName
                )
            )
            val bigText = NotificationCompat.BigTextStyle()
            bigText.bigText(aiTransparencyDetails.content)
            // Set big text style.
            builder.setStyle(bigText)
            NotificationManagerCompat.from(context)
                .notify(0, builder.build())
        }

        /**
         * Follows the same big-text pattern and id 0 as showBookedCall, filling the contact name
         * into the aborted-booking description.
         */
        fun showAbortedBook(context: Context, contactName: String) {
            createChannel(context, "com.renteto.vibely.book_channel_id")
            val builder = NotificationCompat.Builder(context, "com.renteto.vibely.book_channel_id")
            val intent = Intent(context, DashboardActivity::class.java)
            intent.action = "com.renteto.vibely.book_channel_id"
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.drawable.ic_vibely_extra_small)
            builder.setContentTitle(context.getString(R.string.aborted_book_notification_title))
            val bigText = NotificationCompat.BigTextStyle()
            bigText.bigText(
                context.getString(
                    R.string.aborted_book_notification_description,
                    contactName
                )
            )
            // Set big text style.
            builder.setStyle(bigText)
            NotificationManagerCompat.from(context)
                .notify(0, builder.build())
        }


        /**
         * Entry point for the post-call review. It blocks the calling thread on the mute lookup,
         * so a slow lookup stalls whichever thread calls it. A muted call, a null or empty number,
         * or disabled notifications each end the method without posting or saving.
         */
        fun showSpamCheckIfNeeded(
            context: Context,
            phoneNumber: String?,
            callDuration: Long,
            callId: String
        ) {
            val whiteListedContactsUseCase: ContactMuteUseCase by inject()
            // blockingGet waits for the lookup's result and rethrows its failure, so a failing
            // lookup ends this method with an exception.
            val isMuted = whiteListedContactsUseCase.isMuted(callId)
                .blockingGet()
            if (isMuted) {
                return
            }
            if (phoneNumber == null) {
                return
            }
            if(!phoneNumber.isEmpty() && isNotificationsEnabled(context)) {
                // One Date feeds both the notification extras and the saved Note, so the timestamp
                // the receiver gets matches the stored record.
                val date = Date()
                // callId serves as the spamId and, hashed, as the notification id, which is also
                // the id that cancelNotification(callId) removes.
                showSpamReport(
                    context,
                    phoneNumber,
                    callDuration,
                    date,
                    callId,
                    callId.hashCode()
                )
                // The record is saved after the notification is posted; if the Realm write throws,
                // the review stays visible with no stored Note.
                saveCallRecord(
                    callId,
                    phoneNumber,
                    date
                )
            }

        }
    }
}
