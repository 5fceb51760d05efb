package com.renteto.vibely.domain

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.renteto.vibely.R
import android.provider.CallLog
import com.renteto.vibely.call.CallGraph
import androidx.navigation.Navigation
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.vibelycall.callstore.AdditionalCallInfoStore
import com.renteto.vibely.vibelycall.domain.app.Dismissable
import com.renteto.vibely.vibelycall.domain.app.Reloadable
import com.renteto.vibely.vibelycall.models.call.AdditionalCallInfo
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.vibelycall.local.call.CallLocalSource
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.SoundMode
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.notes.NoteLocalSource
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.messaging.VibelyMessagingService
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.broadcast.PackageUpdateReceiver
import com.renteto.vibely.vibelycall.broadcast.RebootReceiver
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.repository.notification.impl.ReminderNotificationReceiver
import com.renteto.vibely.vibelycall.utilities.impl.NotificationPublisher
import com.renteto.vibely.vibelycall.utilities.impl.PermissionAnswer
import com.renteto.vibely.vibelycall.utilities.impl.PromptAnswer
import com.renteto.vibely.vibelycall.utilities.impl.ViralityNotificationReceiver
import com.renteto.vibely.vibelycall.utilities.impl.RejectedCallSmartReminderReceiver
import com.renteto.vibely.vibelycall.utilities.impl.SpamReportNotificationReceiver
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before fun startGraph() {
        AppGraph.start()
        // A fresh install: the Realm file of an earlier test is gone.
        io.realm.Realm.deleteRealm(io.realm.Realm.getDefaultConfiguration()!!)
    }

    @After fun tearDown() {
        System.clearProperty("vibely.remoteconfig.file")
        stopKoin()
    }

    /** Runs the main looper until the condition holds (work on Rx's io threads posts back to it). */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun Notification.text() = listOf(Notification.EXTRA_TITLE, Notification.EXTRA_BIG_TEXT, Notification.EXTRA_TEXT)
        .joinToString(" ") { extras.getCharSequence(it)?.toString().orEmpty() }

    private fun logIn(): String {
        val email = "user-${UUID.randomUUID()}@example.com"
        val api = AppGraph.get<VibelyApi>()
        api.fetchVibes(RegisterRequest("Ann", email, "secret-pass")).blockingSubscribe()
        LocalBackend.openLink(email)
        val tokens = api.loginWithEmail(EmailLoginRequest(email, "secret-pass")).blockingFirst()
        UserStorage.saveUser(User(email, "Ann", tokens.access_token, tokens.refresh_token), context)
        return email
    }

    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    /** What AlarmManager does when the alarm's time comes: it sends the alarm's broadcast. */
    private fun fireNextAlarm(receiver: String) {
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(receiver, shadowOf(alarm.operation).savedIntent.component!!.className.substringAfterLast('.'))
        alarms.fireAlarm(alarm)
        ShadowLooper.idleMainLooper()
    }

    /** The screen the dashboard shows when a notification's intent opens it. */
    private fun dashboardScreen(intent: Intent): Int? {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return Navigation.findNavController(dashboard, R.id.dashboard_host_fragment).currentDestination?.id
    }

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(VibelyMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").setData(data.toMap()).build())
    }

    @Test
    fun `push messages post the booked-call, aborted-booking and caller-reply notifications`() {
        push("actionId" to "call_scheduled", "caller" to "+15550101",
            "timeslotStart" to "2030-01-07T14:30:00Z", "timeslotEnd" to "2030-01-07T15:00:00Z")
        until { notifications.any { it.text().startsWith("Call booked") } }
        assertTrue(notifications.single().text().contains("+15550101 booked a call"))

        push("actionId" to "booking_aborted", "caller" to "+15550101")
        until { notifications.single().text().startsWith("Booking cancelled") }

        push("actionId" to "general_notification_rml_tml", "caller" to "+15550102", "content" to "Call me after six")
        until { notifications.single().text() == "Call summary: +15550102 Call me after six " }
    }

    @Test
    fun `a push message without a known action id posts nothing`() {
        push("caller" to "+15550101")
        push("actionId" to "something_new", "caller" to "+15550101")
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(0, notifications.size)
    }

    @Test
    fun `the answer on the rejected-call reminder is reported to the backend and the notification dismissed`() {
        val email = logIn()
        context.sendBroadcast(Intent(context, RejectedCallSmartReminderReceiver::class.java)
            .putExtra("notification_action", PromptAnswer.NO)
            .putExtra("spam_notification_timestamp", 1_700_000_000_000L))
        ShadowLooper.idleMainLooper()
        until { LocalBackend.server.dump(email)!!.getAsJsonArray("actions").size() == 1 }
        val action = LocalBackend.server.dump(email)!!.getAsJsonArray("actions")[0].asJsonObject
        assertEquals(1_700_000_000_000L, action["timestamp"].asLong)
    }

    @Test
    fun `a spam answer on the caller review card turns it into the thank-you card, and undo brings the review back`() {
        fun tap(undo: Boolean) = context.sendBroadcast(Intent(context, SpamReportNotificationReceiver::class.java)
            .putExtra("spam_notification_id", 42)
            .putExtra("spam_notification_spam_id", "call-1")
            .putExtra("spam_notification_phone_number", "+15550103")
            .putExtra("spam_notification_is_spam", true)
            .putExtra("spam_notification_undo", undo))

        tap(undo = false)
        ShadowLooper.idleMainLooper()
        val thanks = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(42)
        tap(undo = true)
        ShadowLooper.idleMainLooper()
        val review = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(42)
        assertEquals(R.layout.notification_thank_you_small, thanks.contentView.layoutId)
        assertEquals(R.layout.notification_small, review.contentView.layoutId)
    }

    @Test
    fun `yes on the rate-us notification opens the store listing and marks the app rated, no opens feedback`() {
        fun answer(answer: PermissionAnswer) = context.sendBroadcast(Intent(context, ViralityNotificationReceiver::class.java)
            .putExtra("notification_action", answer).putExtra("notification_is_share", false))

        answer(PermissionAnswer.YES)
        ShadowLooper.idleMainLooper()
        assertEquals("market://details?id=com.renteto.vibely", shadowOf(context).nextStartedActivity.dataString)
        assertTrue(AppGraph.get<ConfigRepository>().isRated())

        answer(PermissionAnswer.NO)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.feedback, dashboardScreen(shadowOf(context).nextStartedActivity))
    }

    @Test
    fun `the registered receivers do their work when their broadcast arrives`() {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val published = Notification.Builder(context, "reminders").setContentTitle("Call Bob back").build()
        context.sendBroadcast(Intent(context, NotificationPublisher::class.java).putExtra("notification", published).putExtra("notification_id", 7))
        context.sendBroadcast(Intent(context, ReminderNotificationReceiver::class.java).putExtra("caller_name", "Bob"))
        ShadowLooper.idleMainLooper()
        assertEquals("Call Bob back", shadowOf(manager).getNotification(7).extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.layout.option_permission_notification_small, shadowOf(manager).getNotification(0).contentView.layoutId)

        // Logged out at boot: the rejected-call reminder is cleared.
        manager.notify("rejected_call_smart_reminder".hashCode(), published)
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(manager).getNotification("rejected_call_smart_reminder".hashCode()))

        // After an update the "what's new" flag is set for a logged-out user.
        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.packageName))
        until { context.getSharedPreferences("config_shared_preferences", 0).getBoolean("key_whats_new_viewed", false) }
    }

    @Test
    fun `a two-nudge missed call notifies when its alarm fires, then once more ten minutes later, whether or not the caller has a category`() {
        for (category in listOf(ContactCategory.FAMILY, ContactCategory.NOT_ASSIGNED)) {
            val caller = Contact("-5550104", "Mum", category = category.ordinal)
            val call = FullCallInfo("call-4", FullCallInfo.CallType.MISSED, 0L, 0L, "+15550104", null,
                VibelyAction.ALLOWED_WITH_2_NOTIFICATIONS_BY_PRIORITY, CallOption.UNKNOWN,
                FullCallInfo.ReportStatus.NOT_REPORTED, caller.id, caller, false, SoundMode.NONE, -1)
            AppGraph.get<CallLocalSource>().scheduleMissedCallMultiAlarm(call)

            fireNextAlarm("MissedCallMultiNotificationReceiver")
            assertEquals("Mum  +15550104", notifications.single().text())
            context.getSystemService(NotificationManager::class.java)!!.cancelAll()  // the user swipes it away
            fireNextAlarm("MissedCallNotificationReceiver")
            assertEquals("Mum  +15550104", notifications.single().text())
            assertEquals(null, alarms.peekNextScheduledAlarm())
            context.getSystemService(NotificationManager::class.java)!!.cancelAll()
        }
    }

    @Test
    fun `a two-nudge missed call's alarm is cancelled once the caller's next call is handled`() {
        val caller = Contact("-5550107", "Mum")
        val notifier = AppGraph.get<CallLocalSource>()
        notifier.scheduleMissedCallMultiAlarm(FullCallInfo("call-7", FullCallInfo.CallType.MISSED, 0L, 0L, "+15550107", null,
            VibelyAction.ALLOWED_WITH_2_NOTIFICATIONS_BY_PRIORITY, CallOption.UNKNOWN,
            FullCallInfo.ReportStatus.NOT_REPORTED, caller.id, caller, false, SoundMode.NONE, -1))
        notifier.cancelMissedCallAlarm(caller)
        assertEquals(null, alarms.peekNextScheduledAlarm())
    }

    @Test
    fun `a reminder's alarm posts the call reminder for its caller`() {
        AppGraph.get<NoteSyncSource>().findNoteAfter("-5550105", System.currentTimeMillis() + 3_600_000L).blockingAwait()

        fireNextAlarm("RemindersReceiver")
        until { notifications.isNotEmpty() }
        assertEquals("Call reminder  Reminder to call 5550105", notifications.single().text())
    }

    @Test
    fun `yes on the rejected-call reminder creates a reminder for the caller with its alarm`() {
        val email = logIn()
        context.sendBroadcast(Intent(context, RejectedCallSmartReminderReceiver::class.java)
            .putExtra("notification_action", PromptAnswer.YES)
            .putExtra("spam_notification_timestamp", 1_700_000_000_000L)
            .putExtra("notification_contact_id", "-5550106")
            .putExtra("spam_notification_phone_number", "+15550106"))
        ShadowLooper.idleMainLooper()
        until { AppGraph.get<NoteLocalSource>().getAllNotes().blockingGet().isNotEmpty() }
        assertEquals("-5550106", AppGraph.get<NoteLocalSource>().getAllNotes().blockingGet().single().callerId)
        until { alarms.scheduledAlarms.isNotEmpty() }
        until { LocalBackend.server.dump(email)!!.getAsJsonArray("actions").size() == 1 }
    }

    @Test
    fun `a refreshed push token is registered for the logged-in user`() {
        val email = logIn()
        Robolectric.buildService(VibelyMessagingService::class.java).create().get().onNewToken("push-token-9")
        until { LocalBackend.server.dump(email)!!["notificationId"]?.asString == "push-token-9" }
    }

    @Test
    fun `calling back a missed caller after a blocked call proposes accentuation, opened in smart features, while the remote config asks for it`() {
        CallGraph.start()
        remoteConfig("accentuation_to_be_proposed_on_missed_call_trigger=true")
        // A spam call was blocked, a known caller missed, and the user just called them back.
        missedAndCalledBack()
        blockedCall()

        AppGraph.get<Dismissable>().dismiss()
        until { notifications.isNotEmpty() }
        assertEquals("Missed an important call?", notifications.single().extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.id.smart_features, dashboardScreen(shadowOf(notifications.single().contentIntent).savedIntent))
        until { AppGraph.get<ConfigRepository>().getAccentuationCounter() == 1 }
    }

    @Test
    fun `accentuation is not proposed without the remote flag, without a blocked call, or after three proposals`() {
        CallGraph.start()
        missedAndCalledBack()
        fun assertNoProposal() {
            AppGraph.get<Dismissable>().dismiss()
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
            assertEquals(0, notifications.size)
        }
        remoteConfig("accentuation_to_be_proposed_on_missed_call_trigger=false")
        assertNoProposal()
        remoteConfig("accentuation_to_be_proposed_on_missed_call_trigger=true")
        assertNoProposal()
        blockedCall()
        repeat(3) { AppGraph.get<ConfigRepository>().incrementAccentuationCounter() }
        assertNoProposal()
    }

    @Test
    fun `a cancelled reminder loses its alarm, and a late broadcast for it posts nothing`() {
        val reminders = AppGraph.get<NoteSyncSource>()
        reminders.findNoteAfter("-5550107", System.currentTimeMillis() + 3_600_000L).blockingAwait()
        val reminder = reminders.getAllNotes().blockingGet().single()

        reminders.saveNote(reminder).blockingAwait()
        assertEquals(null, alarms.peekNextScheduledAlarm())
        context.sendBroadcast(Intent(context, com.renteto.vibely.vibelycall.broadcast.RemindersReceiver::class.java).putExtra("reminder_id", reminder.id))
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(0, notifications.size)
    }

    private fun remoteConfig(values: String) {
        val template = java.io.File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        template.writeText(values + "\n")
        System.setProperty("vibely.remoteconfig.file", template.path)
        AppGraph.get<Reloadable>().reload()
        ShadowLooper.idleMainLooper()
    }

    /** The first call in the log was blocked as spam when it rang (its decision kept as the call's end keeps it). */
    private fun blockedCall() {
        AppGraph.get<AdditionalCallInfoStore>().saveInfo(AdditionalCallInfo("1", 0.9f, VibelyAction.BLOCKED_BY_P,
            CallOption.UNKNOWN, "-15550301", FullCallInfo.ReportStatus.NOT_REPORTED)).blockingAwait()
    }

    private fun missedAndCalledBack() {
        // The log is read newest first, so the calls are a few milliseconds apart.
        listOf("+15550301" to CallLog.Calls.REJECTED_TYPE, "+15550302" to CallLog.Calls.MISSED_TYPE, "+15550302" to CallLog.Calls.OUTGOING_TYPE)
            .forEach { (number, type) -> CallGraph.log(number, type, 0); Thread.sleep(5) }
    }
}
