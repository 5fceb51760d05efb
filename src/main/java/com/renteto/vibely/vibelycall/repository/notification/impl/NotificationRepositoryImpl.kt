/*
 * Shows notifications, schedules reminder alarms and forwards other work to the injected
 * CallLocalCache, all behind the CallLocalSource interface. The methods go by what they do, not by
 * their names: many show a notification through NotificationConfig and then log an event with an
 * AnalyticsTracker taken from Koin, and others simply call the cache. The companion's
 * scheduleAlarm builds a broadcast PendingIntent whose request code is the hash of the contact id.
 * cancelMissedCallAlarm rebuilds that PendingIntent for each receiver class so AlarmManager can
 * match and cancel it. Methods that return a Completable do their work only when subscribed.
 */
package com.renteto.vibely.vibelycall.repository.notification.impl

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renteto.vibely.R
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.local.call.CallLocalCache
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.messaging.booking.BookedCallNotificationInfo
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.ai.AiTransparencyDetails
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.utilities.impl.NotificationConfig
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import org.koin.core.KoinComponent
import org.koin.core.get
import java.util.concurrent.Callable
import kotlin.reflect.KClass

class NotificationRepositoryImpl(
    private val context: Context,
    private val system: CallLocalCache
) : CallLocalSource, KoinComponent {

    companion object AlarmScheduler {
        /**
         * 5 * 60 * 1000 = 300,000 ms (five minutes); the setter is private, so only the companion
         * can change it.
         */
        var shortDelay: Long = 5 * 60 * 1000
            private set
        /**
         * 10 * 60 * 1000 = 600,000 ms (ten minutes), the delay both schedule methods pass to
         * scheduleAlarm.
         */
        var longDelay: Long = 10 * 60 * 1000
            private set

        /**
         * Keys are ContactCategory ordinals so an Int category can be looked up directly; the null
         * key gives a contact with no category the same label as NOT_ASSIGNED.
         */
        val categoryLabels = mapOf(
            ContactCategory.PARTNER.ordinal to R.string.category_partner,
            ContactCategory.WORK.ordinal to R.string.category_work,
            ContactCategory.FRIEND.ordinal to R.string.category_friends,
            ContactCategory.FAMILY.ordinal to R.string.category_family,
            ContactCategory.NOT_ASSIGNED.ordinal to R.string.category_other,
            null to R.string.category_other
        )

        /**
         * Fires once, delay milliseconds after now, to the given receiver class with the contact's
         * details as extras.
         */
        fun scheduleAlarm(
            context: Context,
            phoneNumber: String,
            contactId: String,
            contactName: String,
            category: Int?,
            thumbnailPath: String?,
            delay: Long,
            broadcastReceiver: KClass<out BroadcastReceiver>
        ) {

            /* Create the alarm manager */
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            /* Create intent to create reminder notification */
            val alarmIntent = Intent(context, broadcastReceiver.java).apply {
                // The extra keys come from MissedCallNotificationReceiver whichever receiver class
                // is passed in.
                putExtra(MissedCallNotificationReceiver.getKeyPhoneNumber(), phoneNumber)
                putExtra(MissedCallNotificationReceiver.getKeyContactId(), contactId)
                putExtra(MissedCallNotificationReceiver.getKeyContactName(), contactName)
                putExtra(MissedCallNotificationReceiver.getKeyContactCategory(), category)
                putExtra(MissedCallNotificationReceiver.getKeyContactThumbnail(), thumbnailPath)
            }
            // The request code is the contact id's hash, as in cancelMissedCallAlarm's cancel.
            // FLAG_CANCEL_CURRENT replaces an earlier pending alarm with the same request code and
            // receiver, so rescheduling updates the extras instead of adding a second alarm.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                contactId.hashCode(),
                alarmIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )

            // RTC_WAKEUP uses wall-clock time and wakes the device; with longDelay an alarm set at
            // time T fires at T + 600,000 ms.
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + delay,
                pendingIntent
            )
        }
    }


    /**
     * Passes the call id, contact name and thumbnail path; the phone number is not passed.
     */
    override fun showBlockedCallNotification(call: FullCallInfo) {
        NotificationConfig.showBlockedCall(
            context,
            call.id,
            call.contact.name,
            call.contact.thumbnailPath
        )
    }

    override fun fetchPendingCalls(): Completable {
        // fromCallable defers the notification and the event until subscription, and repeats them
        // on each subscription.
        return Completable.fromCallable(Callable {
            NotificationConfig.showDrawOverAppsNotification(context)
            // Resolves the tracker from the Koin root scope
            get<AnalyticsTracker>().logEvent("show_permission_book_notification")
        })

    }

    /**
     * Runs at once on the caller's thread, unlike the Completable-returning methods.
     */
    override fun clearAll() {
        NotificationConfig.showMissedImportantCall(context)
        get<AnalyticsTracker>().logEvent("show_accentuation_from_notification")
    }

    override fun fetchAllCalls(): Completable {
        return system.fetchAllCalls()
    }

    /**
     * Same alarm as scheduleMissedCallMultiAlarm, but delivered to MissedCallNotificationReceiver.
     */
    override fun scheduleMissedCallAlarm(call: FullCallInfo) {
        scheduleAlarm(
            context,
            call.phoneNumber,
            call.contact.id,
            call.contact.name,
            call.contact.category,
            call.contact.thumbnailPath,
            longDelay, MissedCallNotificationReceiver::class
        )
    }

    /**
     * andThen subscribes to the source only after the try-later Completable completes, so if that
     * Completable errors, the event is not logged. The this@ qualifier resolves get through this
     * KoinComponent, because the anonymous CompletableSource is not one.
     */
    override fun fetchCallsByContact(displayName: String): Completable {
        // The analytics event is logged inside the callback, before it.onComplete() is invoked.
        return NotificationConfig.scheduleTryLaterNotification(context, displayName).andThen(object : CompletableSource {
            override fun subscribe(it: CompletableObserver) {
                this@NotificationRepositoryImpl.get<AnalyticsTracker>().logEvent("show_try_later_permission_notification")
                it.onComplete()
            }

        })
    }

    override fun removeCallByCode(caller: String) {
        // Through the cache this shows an aborted-booking notification for caller; nothing is
        // deleted here.
        system.deleteCallById(caller)
    }

    override fun saveAiTransparencyDetails(aiTransparencyDetails: AiTransparencyDetails) {
        system.saveAiTransparencyDetails(aiTransparencyDetails)
    }

    override fun clearCalls() {
        system.clearCalls()
    }

    override fun showSpamCheckIfNeeded(callId: String, phoneNumber: String, duration: Long, timestamp: Long) {
        // Forwards the phone number, duration and call id; the timestamp is not forwarded.
        NotificationConfig.showSpamCheckIfNeeded(context, phoneNumber, duration, callId)
    }

    /**
     * Same delay and extras as scheduleMissedCallAlarm; only the receiver class differs.
     */
    override fun scheduleMissedCallMultiAlarm(call: FullCallInfo) {
        // An alarm here and one from scheduleMissedCallAlarm for the same contact can both stay
        // pending, because PendingIntent matching compares the target component as well as the
        // request code.
        scheduleAlarm(
            context,
            call.phoneNumber,
            call.contact.id,
            call.contact.name,
            call.contact.category,
            call.contact.thumbnailPath,
            longDelay, MissedCallMultiNotificationReceiver::class
        )
    }

    override fun deleteDraft(contactName: String) {
        NotificationConfig.showReminderDescription(context, contactName)
    }

    override fun deleteCallById(displayName: String) {
        NotificationConfig.showImmediateReminder(context, displayName)
        get<AnalyticsTracker>().logEvent("show_immediate_reminder_notification")
    }

    /**
     * Cancels the alarms that either schedule method set, then clears any notification already
     * shown for the contact.
     */
    override fun cancelMissedCallAlarm(contact: Contact) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, MissedCallNotificationReceiver::class.java)
        // To match, this must use the same request code and receiver component as scheduleAlarm;
        // extras are not compared, so a bare Intent is enough.
        val pendingIntent = PendingIntent.getBroadcast(
            context, contact.id.hashCode(), intent, 0
        )
        alarmManager.cancel(pendingIntent)
        // The same cancel for the multi receiver, since either class may hold the pending alarm.
        alarmManager.cancel(
            PendingIntent.getBroadcast(
                context, contact.id.hashCode(),
                Intent(context, MissedCallMultiNotificationReceiver::class.java), 0
            )
        )
        NotificationConfig.cancelNotification(context, contact.id)
    }

    override fun fetchCallCount(count: Int): Completable {
        // The cache treats count as a string resource id and shows it in a toast.
        return system.fetchCallCount(count)
    }

    override fun fetchCallByCode(displayName: String): Completable {
        return system.fetchCallByCode(displayName)
    }

    override fun fetchCallById(id: Long): Completable {
        // The cache reads id as epoch milliseconds and shows it in a toast as a reminder time.
        return system.fetchCallById(id)
    }

    override fun setMuted(muted: Boolean) {
        NotificationConfig.showViralityNotification(context, muted)
    }

    override fun saveCallSettings(bookedCallNotificationInfo: BookedCallNotificationInfo) {
        system.saveCallSettings(bookedCallNotificationInfo)
    }
}
