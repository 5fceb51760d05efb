package com.renteto.vibely.call

import android.app.AlarmManager
import android.app.NotificationManager
import android.provider.CallLog
import android.telephony.TelephonyManager
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.interactors.BlockingSettings
import com.renteto.vibely.ui.dashboard.DeviceBook
import com.renteto.vibely.vibelycall.domain.app.AppLifecycleController
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleMode
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType
import com.renteto.vibely.vibelycall.store.CallRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallEndTest {

    private val app = CallGraph.app

    @Before
    fun start() {
        CallGraph.start()
        CallGraph.premium()
        // The phone has called before, so the log is not empty.
        CallGraph.log("+15550100000", CallLog.Calls.OUTGOING_TYPE, 30)
        // The log is read newest first and the app numbers a new call after the newest one, so the
        // calls a test logs next are a few milliseconds later.
        Thread.sleep(5)
    }

    @After
    fun stop() = stopKoin()

    private fun callLogs() = LocalBackend.server.dump(CallGraph.email)!!.getAsJsonArray("callLogs")

    @Test
    fun `an answered call is found in the call log, reported, and offered for spam review`() {
        CallGraph.ringing("+15550211234")
        CallGraph.phoneState(TelephonyManager.CALL_STATE_OFFHOOK, "+15550211234")
        CallGraph.log("+15550211234", CallLog.Calls.INCOMING_TYPE, 42)
        CallGraph.phoneState(TelephonyManager.CALL_STATE_IDLE, null)

        val report = CallGraph.await({ callLogs().firstOrNull()?.asJsonObject }) { it != null }!!
        // (Robolectric's PhoneNumberUtils formats no number to E.164, so the caller field is not checked.)
        assertEquals("incoming", report.get("call_type").asString)
        assertEquals("allowed", report.get("vibely_action").asString)
        assertEquals(42000, report.get("duration").asInt)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(1, CallGraph.await({ notifications.activeNotifications.size }) { it == 1 })
    }

    @Test
    fun `a partner's call missed during work hours schedules the missed-call reminder`() {
        CallGraph.log("+15550100001", CallLog.Calls.INCOMING_TYPE, 20)
        val contacts: CallRepository = AppGraph.get()
        val id = contacts.loadRecent("+15550212222").blockingGet()!!.id
        contacts.save(contacts.loadCall(id).blockingGet()!!.copy(officialContact = true, category = ContactCategory.PARTNER.ordinal)).blockingAwait()
        val schedule: ScheduleRepository = AppGraph.get()
        for (day in 1..7) schedule.setScheduleType(day, ScheduleMode.WORK)
        schedule.saveScheduleEntry(ScheduleType.WORK.value, 0, 24 * 3_600_000 - 1)
        AppGraph.get<AppLifecycleController>().stop()

        assertEquals(VibelyAction.ALLOWED_WITH_1_NOTIFICATION_BY_PRIORITY, CallGraph.ringing("+15550212222").vibelyAction)
        CallGraph.log("+15550212222", CallLog.Calls.MISSED_TYPE, 0)
        CallGraph.phoneState(TelephonyManager.CALL_STATE_IDLE, null)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)!!)
        val alarm = CallGraph.await({ alarms.scheduledAlarms.firstOrNull() }) { it != null }!!
        assertEquals("MissedCallNotificationReceiver", shadowOf(alarm.operation).savedIntent.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun `a frequent contact's missed call is sent to the backend as urgent, and the contact's next call rings through`() {
        val bob = DeviceBook.contact("Bob", "+15550301111")
        AppGraph.get<CallRepository>().updateCall(bob, ContactCategory.FAMILY).blockingAwait()
        DeviceBook.call("+15550301111", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis() - 86_400_000, 120)
        // The user turns urgent call-through on in the smart-features settings.
        AppGraph.get<BlockingSettings>().clearBlocks().blockingAwait()

        CallGraph.ringing("+15550301111")
        CallGraph.log("+15550301111", CallLog.Calls.MISSED_TYPE, 0)
        CallGraph.phoneState(TelephonyManager.CALL_STATE_IDLE, null)

        val urgent = CallGraph.await({ LocalBackend.server.dump(CallGraph.email)!!.getAsJsonArray("urgent") }) { it?.size() == 1 }!!
        assertEquals("+15550301111", urgent[0].asString)
        assertEquals(VibelyAction.FORCE_ALLOWED_BY_URGENT_CALLER, CallGraph.ringing("+15550301111").vibelyAction)
    }
}
