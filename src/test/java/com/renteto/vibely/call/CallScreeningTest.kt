package com.renteto.vibely.call

import com.renteto.vibely.tap
import android.app.NotificationManager
import android.view.View
import android.view.WindowManager
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.models.call.CallOption
import org.robolectric.Robolectric
import android.provider.CallLog
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.ui.dashboard.DeviceBook
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.media.AudioManager
import android.telephony.TelephonyManager
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.data.schedule.ScheduleRepository
import com.renteto.vibely.vibelycall.domain.app.AppLifecycleController
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleMode
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.services.impl.IncomingOverlayService
import com.renteto.vibely.vibelycall.store.CallRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CallScreeningTest {

    private val app = CallGraph.app
    private val audio = app.getSystemService(AudioManager::class.java)!!

    @Before
    fun start() {
        CallGraph.start()
        CallGraph.premium()
        shadowOf(app.getSystemService(NotificationManager::class.java)!!).setNotificationPolicyAccessGranted(true)
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0)
    }

    @After
    fun stop() = stopKoin()

    private fun session(): CallSessionStore = AppGraph.get()

    private fun savedContact(number: String, change: (com.renteto.vibely.vibelycall.models.contact.Contact) -> com.renteto.vibely.vibelycall.models.contact.Contact) {
        val contacts: CallRepository = AppGraph.get()
        val id = contacts.loadRecent(number).blockingGet()!!.id
        contacts.save(change(contacts.loadCall(id).blockingGet()!!)).blockingAwait()
    }

    /** A phone contact assigned to work calls on a day the user set as personal. */
    private fun workContactOnPersonalDay(number: String) {
        val bob = DeviceBook.contact("Bob", number)
        AppGraph.get<CallRepository>().updateCall(bob, ContactCategory.WORK).blockingAwait()
        val schedule: ScheduleRepository = AppGraph.get()
        for (day in 1..7) schedule.setScheduleType(day, ScheduleMode.PERSONAL)
        // Work hours all day, which a personal day turns into personal time.
        schedule.saveScheduleEntry(ScheduleType.WORK.value, 0, 24 * 3_600_000 - 1)
        AppGraph.get<AppLifecycleController>().stop()
    }

    private fun startedServices() =
        generateSequence { shadowOf(app).nextStartedService }.mapNotNull { it.component?.className }.toList()

    @Test
    fun `unknown numbers are screened by the backend's rating, the ringer follows the decision`() {
        val clean = CallGraph.ringing("+15550201234")
        assertEquals("+15550201234", clean.phoneNumber)
        assertEquals(VibelyAction.ALLOWED, clean.vibelyAction)
        assertEquals(0f, clean.p)
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_RING))
        assertTrue(IncomingOverlayService::class.java.name in startedServices())
        session().endCall().blockingAwait()

        CallGraph.reportedBySomeoneElse("+15550209876")
        val rated = CallGraph.ringing("+15550209876")
        assertEquals(VibelyAction.SILENCED_BY_P, rated.vibelyAction)
        assertEquals(0.5f, rated.p)
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_RING))
    }

    @Test
    fun `a number whose do-not-disturb time lies ahead is blocked before the backend is asked`() {
        savedContact("+15550207777") { it.copy(doNotDisturbUntil = Date(System.currentTimeMillis() + 3_600_000)) }
        val blocked = CallGraph.ringing("+15550207777")
        assertEquals(VibelyAction.BLOCKED_BY_DND, blocked.vibelyAction)
        assertEquals(null, blocked.p)
    }

    @Test
    fun `a caller flagged urgent rings through once, then is screened again`() {
        savedContact("+15550203333") { it.copy(nextCallIsUrgent = true) }
        assertEquals(VibelyAction.FORCE_ALLOWED_BY_URGENT_CALLER, CallGraph.ringing("+15550203333").vibelyAction)
        val contacts: CallRepository = AppGraph.get()
        assertFalse(contacts.loadRecent("+15550203333").blockingGet()!!.nextCallIsUrgent)
    }

    @Test
    fun `an answered incoming call is marked answered, an outgoing one starts its own session`() {
        CallGraph.ringing("+15550204444")
        CallGraph.phoneState(TelephonyManager.CALL_STATE_OFFHOOK, "+15550204444")
        assertTrue(CallGraph.await({ session().getCall() }) { it?.isAnswered == true }!!.isIncoming)

        session().endCall().blockingAwait()
        CallGraph.phoneState(TelephonyManager.CALL_STATE_OFFHOOK, "+15550205555")
        val outgoing = CallGraph.await({ session().getCall() }) { it?.vibelyAction == VibelyAction.OUTGOING }!!
        assertEquals("+15550205555", outgoing.phoneNumber)
        assertFalse(outgoing.isIncoming)
    }

    @Test
    fun `during sleep hours an unknown caller stays silenced though the backend finds no spam`() {
        val schedule: ScheduleRepository = AppGraph.get()
        for (day in 1..7) schedule.setScheduleType(day, ScheduleMode.WORK)
        schedule.saveScheduleEntry(ScheduleType.SLEEP.value, 0, 24 * 3_600_000 - 1)
        // The user turned the learned (ML) schedule off in the schedule settings.
        AppGraph.get<AppLifecycleController>().stop()
        val call = CallGraph.ringing("+15550206666")
        assertEquals(VibelyAction.SILENCED_BY_PRIORITY, call.vibelyAction)
        assertEquals(0f, call.p)
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_RING))
    }

    @Test
    fun `the overlay shows the ringing caller and its block button blocks the caller`() {
        CallGraph.ringing("+15550208888")
        assertTrue(IncomingOverlayService::class.java.name in startedServices())
        val service = Robolectric.buildService(IncomingOverlayService::class.java).create().get()
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views.single()
        overlay.findViewById<View>(R.id.action_block)!!.tap()

        val contacts: CallRepository = AppGraph.get()
        val blocked = CallGraph.await({ contacts.loadRecent("+15550208888").blockingGet() }) { it?.doNotDisturbUntil != null }!!
        assertTrue(blocked.doNotDisturbUntil!!.time > System.currentTimeMillis() + 3_600_000L * 24 * 365 * 50)
        assertEquals(CallOption.BLOCK, session().getCall()!!.userAction)
    }

    @Test
    fun `a phone contact rings as set, and after three missed calls within half an hour it is forced through at full volume`() {
        DeviceBook.contact("Ann", "+15550301234")
        assertEquals(VibelyAction.ALLOWED, CallGraph.ringing("+15550301234").vibelyAction)
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_RING))
        session().endCall().blockingAwait()

        repeat(3) { CallGraph.log("+15550301234", CallLog.Calls.MISSED_TYPE, 0) }
        assertEquals(VibelyAction.FORCE_ALLOWED_BY_RECENT_CALLS, CallGraph.ringing("+15550301234").vibelyAction)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), audio.getStreamVolume(AudioManager.STREAM_RING))
    }

    @Test
    fun `on a personal day a work contact only vibrates, except on the Lite plan, which also gets no urgent pass`() {
        workContactOnPersonalDay("+15550305678")
        assertEquals(VibelyAction.VIBRATE_BY_PRIORITY, CallGraph.ringing("+15550305678").vibelyAction)
        assertTrue(audio.isStreamMute(AudioManager.STREAM_RING))
        session().endCall().blockingAwait()

        AppGraph.get<ConfigRepository>().setCurrentPlan(AccountModel(plan = "lite"))
        savedContact("+15550305678") { it.copy(nextCallIsUrgent = true) }
        assertEquals(VibelyAction.ALLOWED, CallGraph.ringing("+15550305678").vibelyAction)
    }

    @Test
    fun `after a call that only vibrated and after one forced through, the ringer is as it was`() {
        workContactOnPersonalDay("+15550307777")
        for ((action, urgent) in listOf(VibelyAction.VIBRATE_BY_PRIORITY to false, VibelyAction.FORCE_ALLOWED_BY_URGENT_CALLER to true)) {
            savedContact("+15550307777") { it.copy(nextCallIsUrgent = urgent) }
            assertEquals(action, CallGraph.ringing("+15550307777").vibelyAction)
            CallGraph.log("+15550307777", CallLog.Calls.INCOMING_TYPE, 30)
            CallGraph.phoneState(TelephonyManager.CALL_STATE_IDLE, null)
            assertEquals(5, CallGraph.await({ audio.getStreamVolume(AudioManager.STREAM_RING) }) { it == 5 && !audio.isStreamMute(AudioManager.STREAM_RING) })
            assertFalse(audio.isStreamMute(AudioManager.STREAM_RING))
        }
    }
}
