package com.renteto.vibely.call

import com.renteto.vibely.tap
import android.Manifest
import android.app.NotificationManager
import com.renteto.vibely.vibelycall.authentication.EmailLoginUseCase
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.WindowManager
import android.telephony.TelephonyManager
import com.renteto.vibely.R
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.ui.booking.availability.Weekday
import com.renteto.vibely.ui.settings.CalendarBook
import com.renteto.vibely.vibelycall.bookSetting.BookSettingUseCase
import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.models.availability.AvailabilityDay
import com.renteto.vibely.vibelycall.models.availability.AvailabilityHours
import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository
import com.renteto.vibely.vibelycall.services.impl.IncomingOverlayService
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The overlay's later-actions, pressed while a call rings, each ending where its code sends it. */
@RunWith(RobolectricTestRunner::class)
class OverlayActionsTest {

    private val app = CallGraph.app

    @Before
    fun start() = CallGraph.start()

    @After
    fun stop() = stopKoin()

    private fun session(): CallSessionStore = AppGraph.get()

    /** The call rings and the overlay service the receiver asks for comes up. */
    private fun ring(number: String): IncomingOverlayService {
        CallGraph.ringing(number)
        return Robolectric.buildService(IncomingOverlayService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
    }

    /** The user presses [action] on the ringing call's overlay. */
    private fun press(number: String, action: Int) =
        windows(ring(number)).single().findViewById<View>(action)!!.tap()

    private fun windows(service: IncomingOverlayService) =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views

    /** The user has synced a calendar of the phone in the settings. */
    private fun syncedCalendar() {
        CalendarBook.install("ann@example.com")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        AppGraph.get<CalendarRepository>().enableSyncForAccount("ann@example.com").blockingAwait()
    }

    private fun dump(key: String) = LocalBackend.server.dump(CallGraph.email)!!.getAsJsonArray(key)

    @Test
    fun `try me later shares the user's free times for the caller with the backend`() {
        CallGraph.premium()
        syncedCalendar()
        press("+15550401111", R.id.action_try_me_later)

        val option = CallGraph.await({ dump("tryLater").firstOrNull()?.asJsonObject }) { it != null }!!
        assertEquals("+15550401111", option.get("caller").asString)
        assertTrue(option.has("schedule"))
        assertEquals(CallOption.TRY_ME_LATER, session().getCall()!!.userAction)
        assertTrue(CallGraph.await({ ShadowToast.getTextOfLatestToast() }) { it != null }!!.endsWith("+15550401111"))
    }

    @Test
    fun `book me later offers the user's saved availabilities and the backend books a slot`() {
        CallGraph.premium()
        syncedCalendar()
        AppGraph.get<ConfigRepository>().setStandardEventDuration(30)
        val everyDay = Weekday.values().map { AvailabilityDay(it.ordinal, it.ordinal) }
        AppGraph.get<BookSettingUseCase>().addEventAvailability(AvailabilitySchedule(everyDay, AvailabilityHours(7, "12:00 AM", "11:59 PM"))).blockingAwait()
        press("+15550402222", R.id.action_book)

        val booking = CallGraph.await({ dump("bookings").firstOrNull()?.asJsonObject }) { it != null }!!
        assertEquals("+15550402222", booking.get("caller").asString)
        assertEquals(30, booking.get("duration").asInt)
        val offered = booking.getAsJsonArray("availabilities").single().asJsonObject
        assertEquals("00:00" to "23:59", offered.get("start").asString to offered.get("end").asString)
        assertEquals(7, offered.getAsJsonArray("days").size())
        assertTrue(booking.has("timeslotStart"))
        assertEquals(CallOption.BOOK, session().getCall()!!.userAction)
        assertEquals(app.getString(R.string.book_immediate_toast), CallGraph.await({ ShadowToast.getTextOfLatestToast() }) { it != null })
    }

    @Test
    fun `remind me later stores a reminder at the time the backend proposes, with its alarm`() {
        CallGraph.premium()
        press("+15550403333", R.id.action_remind)

        val proposal = CallGraph.await({ dump("reminders").firstOrNull()?.asJsonObject }) { it != null }!!
        assertEquals("+15550403333", proposal.get("caller").asString)
        val at = DateTime.parse(proposal.getAsJsonObject("availability").get("availability").asString).millis
        val notes: NoteSyncSource = AppGraph.get()
        val reminder = CallGraph.await({ notes.getAllNotes().blockingGet().singleOrNull() }) { it != null }!!
        assertEquals(at, reminder.time)
        assertEquals(CallOption.REMIND_ME_LATER, session().getCall()!!.userAction)
        val alarms = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)!!)
        assertEquals(at, CallGraph.await({ alarms.scheduledAlarms.firstOrNull { it.triggerAtTime == at } }) { it != null }!!.triggerAtTime)
    }

    @Test
    fun `try me later without a synced calendar asks for one by notification and sends nothing`() {
        CallGraph.premium()
        press("+15550405555", R.id.action_try_me_later)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val asked = CallGraph.await({ notifications.activeNotifications.singleOrNull { it.notification.channelId == "com.renteto.vibely.try_later_channel_id" } }) { it != null }
        assertTrue(asked != null)
        assertEquals(0, dump("tryLater").size())
    }

    @Test
    fun `a plain start's login takes the backend's Lite plan, then try me later and book me later only offer the upgrade`() {
        syncedCalendar()
        // No install referrer set: the start-up work the app's login runs ends with the plan the backend holds.
        AppGraph.get<EmailLoginUseCase>().login(EmailLoginRequest(CallGraph.email, "secret-pass")).blockingFirst()
        assertEquals("lite", CallGraph.await({ AppGraph.get<ConfigRepository>().loadCurrentPlan().blockingGet().plan }) { it == "lite" })
        val service = ring("+15550406666")
        val overlay = windows(service).single()
        for (action in listOf(R.id.action_try_me_later, R.id.action_book)) {
            overlay.findViewById<View>(action)!!.tap()
            val dialog = CallGraph.await({ windows(service).getOrNull(1) }) { it != null }!!
            assertEquals(app.getString(R.string.premium_feature), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.findViewById<View>(android.R.id.button1)!!.tap()
            assertEquals(1, CallGraph.await({ windows(service).size }) { it == 1 })
            assertTrue(overlay.findViewById<View>(action)!!.isEnabled)
        }
        assertEquals(CallOption.UNKNOWN, session().getCall()!!.userAction)
        assertEquals(0, dump("tryLater").size() + dump("bookings").size())
    }

    @Test
    fun `the ringing call's overlay names and shows its four actions`() {
        val overlay = windows(ring("+15550407777")).single()
        val words = mapOf(R.id.action_block_text to R.string.block, R.id.action_try_me_later_text to R.string.try_me_later,
            R.id.action_book_text to R.string.bml_title, R.id.action_remind_text to R.string.remind)
        for ((text, word) in words) assertEquals(app.getString(word), overlay.findViewById<TextView>(text)!!.text.toString())
        for (image in listOf(R.id.action_block_image, R.id.action_try_me_later_image, R.id.action_book_image, R.id.action_remind_image))
            assertTrue(overlay.findViewById<ImageView>(image)!!.drawable != null)
    }

    @Test
    fun `the overlay closes when the call ends`() {
        val service = ring("+15550404444")
        assertEquals(1, windows(service).size)

        CallGraph.phoneState(TelephonyManager.CALL_STATE_IDLE, null)
        assertTrue(CallGraph.await({ shadowOf(service).isStoppedBySelf }) { it == true }!!)
        assertTrue(windows(service).isEmpty())
    }
}
