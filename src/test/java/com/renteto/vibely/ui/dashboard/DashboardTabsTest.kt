package com.renteto.vibely.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.renteto.vibely.call.CallGraph
import com.renteto.vibely.domain.AppGraph.get
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.vibelycall.domain.app.NamedProvider
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import android.provider.CallLog
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import com.renteto.vibely.R
import com.renteto.vibely.tap
import com.renteto.vibely.type
import com.renteto.vibely.vibelycall.callstore.AdditionalCallInfoStore
import com.renteto.vibely.vibelycall.models.call.AdditionalCallInfo
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.appcompat.app.AppCompatActivity
import com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsFragment
import com.renteto.vibely.ui.onboarding.plan.PlanSelectionActivity
import org.robolectric.Robolectric
import com.renteto.vibely.ui.onboarding.OnboardingOrigin
import androidx.recyclerview.widget.RecyclerView
import com.renteto.vibely.vibelycall.contactmanagement.UpdateContactUseCase
import com.renteto.vibely.vibelycall.mode.ModeToggle
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.renteto.vibely.vibelycall.contactmanagement.ContactBlockUseCase
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.store.CallRepository
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard tabs, opened through DashboardActivity and driven on their drawn rows, and their
 * view models as the app's view-model module builds them on its Koin graph, over the phone's
 * address book and call log.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTabsTest {

    private val app = CallGraph.app

    @Before fun start() {
        DeviceBook.install()
        CallGraph.start()
    }

    @After fun stop() = stopKoin()

    private fun startedIntent(): Intent = CallGraph.await({ shadowOf(app).nextStartedActivity }) { it != null }!!

    @Test @Config(qualifiers = "h1000dp") // tall enough to draw all eight rows
    fun `the dashboard opens on the phone's contacts, the most called on top, then A to Z under their letters, filtered by category`() {
        CallGraph.premium()
        DeviceBook.contact("Bob", "5550002")
        val ann = DeviceBook.contact("Ann", "5550001")
        DeviceBook.contact("Amy", "5550003")
        val now = System.currentTimeMillis()
        DeviceBook.call("5550002", CallLog.Calls.INCOMING_TYPE, now - 90_000, 300)
        DeviceBook.call("5550002", CallLog.Calls.OUTGOING_TYPE, now - 60_000, 120)
        DeviceBook.call("5550001", CallLog.Calls.MISSED_TYPE, now - 30_000)
        get<ModeToggle>().toggle().blockingAwait()
        val screen = dashboard()
        val all = listOf("Top Contacts", "Bob", "Ann", "A", "Amy", "Ann", "B", "Bob")
        assertEquals(all, screen.names(8))
        shown { screen.findViewById(R.id.assign_button) }.tap()
        screen.rows(R.id.assign_contacts_recycler_view, 5)
        screen.onBackPressed()
        assertEquals(all, screen.names(8))

        get<UpdateContactUseCase>().updateContact(ann, ContactCategory.FAMILY).blockingAwait()
        shown { screen.findViewById(R.id.family) }.tap()
        assertEquals(listOf("A", "Ann"), screen.names(2))
        assertTrue(screen.findViewById<TextView>(R.id.family)!!.isSelected)
    }

    @Test
    fun `a tapped contact row calls or texts the contact on its number, and on Lite offers no categories`() {
        DeviceBook.contact("Ann", "5550001")
        val screen = dashboard()
        val ann = { screen.rowShowing(R.id.contacts_recycler_view, "Ann", R.id.callLog_name_category) }
        ann().tap(R.id.callLog_name_category)
        shown { ann().findViewById(R.id.option_dropdown_call_button) }.tap()
        assertEquals(Uri.parse("tel:5550001"), startedIntent().data)
        shown { ann().findViewById(R.id.option_dropdown_reply_button) }.tap()
        assertEquals(Uri.parse("sms:5550001"), startedIntent().data)
        assertFalse(ann().findViewById<View>(R.id.option_dropdown_assign_button)!!.isShown)
        assertFalse(ann().findViewById<View>(R.id.assign_category_work)!!.isShown)
    }

    @Test
    fun `a contact is assigned to the chosen category, tapped again it is unassigned, and one assigned from its row is drawn under its category's tab`() {
        CallGraph.premium()
        get<ModeToggle>().toggle().blockingAwait()
        DeviceBook.contact("Ann", "5550001")
        DeviceBook.contact("Bob", "5550002")
        val screen = dashboard()
        screen.rows(R.id.contacts_recycler_view, 5)
        shown { screen.findViewById(R.id.assign_button) }.tap()
        screen.rows(R.id.assign_contacts_recycler_view, 4)
        shown { screen.findViewById(R.id.other) }.tap()
        val checked = { screen.rows(R.id.assign_contacts_recycler_view, 4)[1].findViewById<CheckBox>(R.id.assign_contacts_checkbox)!!.isChecked }
        for ((message, assigned) in listOf(R.string.assigned_to to true, R.string.unassigned_from to false)) {
            screen.rows(R.id.assign_contacts_recycler_view, 4)[1].tap()
            assertEquals(app.getString(message, "Partner"), ShadowToast.getTextOfLatestToast())
            assertEquals(assigned, CallGraph.await(checked) { it == assigned })
        }

        screen.onBackPressed()
        val bob = { screen.rowShowing(R.id.contacts_recycler_view, "Bob", R.id.callLog_name_category) }
        bob().tap(R.id.callLog_name_category)
        shown { bob().findViewById(R.id.option_dropdown_assign_button) }.tap()
        shown { bob().findViewById(R.id.assign_category_work) }.tap()
        val updated = app.getString(R.string.assignContacts_updated)
        assertEquals(updated, CallGraph.await({ ShadowToast.getTextOfLatestToast() }) { it == updated })
        shown { screen.findViewById(R.id.work) }.tap()
        assertEquals(listOf("B", "Bob"), screen.names(2))
    }

    /** The dashboard as the launcher opens it (on the contacts tab), moved to [tab] with its bottom navigation. */
    private fun dashboard(tab: Int? = null): DashboardActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        tab?.let { dashboard.findViewById<View>(it)!!.tap() }
        return dashboard
    }

    /** The rows [list] draws, once it draws [count] of them. */
    private fun AppCompatActivity.rows(list: Int, count: Int): List<View> {
        val view = CallGraph.await({ findViewById<RecyclerView>(list) }) { it?.childCount == count }!!
        assertEquals(count, view.childCount)
        return (0 until count).map { view.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun View.tap(id: Int) = findViewById<View>(id)!!.tap()

    /** The view [find] reads, once it is shown. */
    private fun shown(find: () -> View?): View {
        val view = CallGraph.await(find) { it?.isShown == true }!!
        assertTrue(view.isShown)
        return view
    }

    /** The letter titles and names the contacts tab draws, once it draws [count] rows. */
    private fun AppCompatActivity.names(count: Int) =
        rows(R.id.contacts_recycler_view, count).map { (it.findViewById<TextView>(R.id.contact_header_letter) ?: it.findViewById(R.id.callLog_name_category))!!.text.toString() }

    @Test
    fun `reminder cards are drawn by day, one called back, one cancelled, then the getting-started card opens the video`() {
        val ann = DeviceBook.contact("Ann", "5550001")
        val bob = DeviceBook.contact("Bob", "5550002")
        val notes: NoteSyncSource = get()
        val now = System.currentTimeMillis()
        notes.findNoteAfter(ann, now + 1000).blockingAwait()
        Thread.sleep(2)
        notes.findNoteAfter(bob, now + 86_400_000).blockingAwait()
        val screen = dashboard(R.id.navigation_reminders)
        val cards = screen.rows(R.id.reminders_recycler_view, 2)
        assertEquals(listOf("TODAY", "TOMORROW"), cards.map { it.text(R.id.reminder_card_title_time_from_current_time) })

        cards[0].tap(R.id.reminder_row_layout)
        screen.rows(R.id.reminders_recycler_view, 2)[0].tap(R.id.option_dropdown_call_button)
        assertEquals(Uri.parse("tel:5550001"), startedIntent().data)
        assertEquals("5550001", CallGraph.await({ LocalBackend.server.dump(CallGraph.email)["reminders"].asJsonArray }) { it!!.size() == 1 }!![0].asJsonObject["caller"].asString)
        val bobCard = screen.rows(R.id.reminders_recycler_view, 1).single()
        assertEquals(app.getString(R.string.callUser, "Bob"), bobCard.text(R.id.reminder_reason_description))

        bobCard.tap(R.id.reminder_row_layout)
        screen.rows(R.id.reminders_recycler_view, 1).single().tap(R.id.option_dropdown_cancel_button)
        CallGraph.await({ screen.rows(R.id.reminders_recycler_view, 1).single().findViewById<View>(R.id.getting_started_start_now_button) }) { it != null }!!.tap()
        assertEquals(get<NamedProvider>().getName(), startedIntent().dataString)
    }

    @Test
    fun `a reminder missed in late December is drawn overdue in early January`() {
        val newYear = DateTime.now().plusYears(1).withDayOfYear(2).withTimeAtStartOfDay().plusHours(12)
        get<NoteSyncSource>().findNoteAfter(DeviceBook.contact("Ann", "5550001"), newYear.minusDays(3).millis).blockingAwait()
        DateTimeUtils.setCurrentMillisFixed(newYear.millis)
        try {
            val card = dashboard(R.id.navigation_reminders).rows(R.id.reminders_recycler_view, 1).single()
            assertEquals("OVERDUE", card.text(R.id.reminder_card_title_time_from_current_time))
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }

    /** Ann's answered call, then a blocked spam call from an unknown number, in the phone's call log. */
    private fun recentCalls() {
        DeviceBook.contact("Ann", "5550001")
        val now = System.currentTimeMillis()
        DeviceBook.call("5550001", CallLog.Calls.INCOMING_TYPE, now - 60_000, 42)
        val blocked = DeviceBook.call("5550002", CallLog.Calls.MISSED_TYPE, now - 30_000)
        get<AdditionalCallInfoStore>().saveInfo(AdditionalCallInfo(blocked, 0.9f, VibelyAction.BLOCKED_BY_P, CallOption.UNKNOWN, "-5550002", FullCallInfo.ReportStatus.NOT_REPORTED)).blockingAwait()
    }

    /** The recent calls tab, its row at [index] tapped open on its options. */
    private fun AppCompatActivity.openRow(index: Int): View {
        rows(R.id.recent_calls_recycler_view, 2)[index].tap(R.id.callLog_name_category)
        val row = CallGraph.await({ rows(R.id.recent_calls_recycler_view, 2)[index] }) { it!!.findViewById<View>(R.id.option_dropdown)!!.isShown }!!
        assertTrue(row.findViewById<View>(R.id.option_dropdown)!!.isShown)
        return row
    }

    @Test
    fun `recent calls are drawn newest first with the caller, the call's kind and the decision taken, and a tapped row opens its options`() {
        recentCalls()
        val screen = dashboard(R.id.navigation_recent_calls)
        val rows = screen.rows(R.id.recent_calls_recycler_view, 2)
        assertEquals(listOf("5550002 - " + app.getString(R.string.blocked), "Ann"), rows.map { it.text(R.id.callLog_name_category).substringBefore(" - Picked") })
        assertTrue(rows[0].text(R.id.callLog_status_time).startsWith(" Spam "))
        assertTrue(rows[1].text(R.id.callLog_status_time).startsWith("Picked Up "))
        assertTrue(screen.openRow(1).findViewById<View>(R.id.option_dropdown_report_button)!!.isShown)
    }

    @Test
    fun `a call is reported as spam with its reason from the report dialog and the report undone, both reaching the service`() {
        recentCalls()
        val screen = dashboard(R.id.navigation_recent_calls)
        screen.openRow(1).tap(R.id.option_dropdown_report_button)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<AppCompatSpinner>(R.id.call_type_spinner)!!.tap()
        (shadowOf(app).latestPopupWindow.contentView as ListView).getChildAt(2).tap()
        dialog.findViewById<AppCompatEditText>(R.id.additional_info)!!.type("asked for my card")
        dialog.findViewById<View>(R.id.report_done)!!.tap()
        val reports = { LocalBackend.server.dump(CallGraph.email)["spamReports"].asJsonObject }
        val report = CallGraph.await(reports) { it!!.size() == 1 }!!.entrySet().single().value.asJsonObject
        assertEquals(listOf(app.getString(R.string.scamOrFraud), "asked for my card"), listOf(report["label"].asString, report["comment"].asString))
        assertEquals(app.getString(R.string.logIsSpamSuccess), CallGraph.await({ ShadowToast.getTextOfLatestToast() }) { it != null })

        // The toast comes with the new list, whose rows are compared off the main thread: the row is
        // tapped again once it is drawn reported.
        CallGraph.await({ screen.rows(R.id.recent_calls_recycler_view, 2)[1] }) { it!!.findViewById<View>(R.id.option_dropdown_undo_report_button)!!.visibility == View.VISIBLE }
        screen.openRow(1).tap(R.id.option_dropdown_undo_report_button)
        assertEquals(0, CallGraph.await(reports) { it!!.size() == 0 }!!.size())
    }

    @Test
    fun `a caller is called back or texted from its row's options, and a number typed on the dial pad dialled`() {
        recentCalls()
        val screen = dashboard(R.id.navigation_recent_calls)
        screen.openRow(0).tap(R.id.option_dropdown_call_button)
        assertEquals(Uri.parse("tel:5550002"), startedIntent().data)
        screen.openRow(1).tap(R.id.option_dropdown_reply_button)
        assertEquals(Uri.parse("sms:5550001"), startedIntent().data)

        screen.findViewById<View>(R.id.fab)!!.tap()
        listOf(R.id.five_container, R.id.five_container, R.id.five_container, R.id.one_container).forEach { screen.findViewById<View>(it)!!.tap() }
        assertEquals("555-1", screen.findViewById<TextView>(R.id.number_input_edit_text)!!.text.toString())
        screen.findViewById<View>(R.id.dial_pad_call_button)!!.tap()
        assertEquals(Uri.parse("tel:555-1"), startedIntent().data)
    }

    /** The drawn row of [list] whose [field] shows [text]. */
    private fun AppCompatActivity.rowShowing(list: Int, text: String, field: Int = R.id.title): View = CallGraph.await({
        findViewById<RecyclerView>(list)!!.children.firstOrNull { row -> row.findViewById<TextView>(field)?.text?.toString() == text }
    }) { it != null }!!

    @Test
    fun `two blocked contacts are unblocked one after the other from the blacklist, and back shows the settings menu`() {
        listOf("555-01", "555-02").forEach {
            get<CallRepository>().save(Contact(it, it.replace("-", ""))).blockingAwait()
            get<ContactBlockUseCase>().block(it).blockingAwait()
        }
        val screen = dashboard(R.id.navigation_settings)
        screen.rowShowing(R.id.settings_recycler_view, app.getString(R.string.blacklist)).tap()
        screen.rows(R.id.blacklist_recycler_view, 2)[0].tap(R.id.blacklist_row_end_icon)
        assertEquals(app.getString(R.string.unblocked), CallGraph.await({ ShadowToast.getTextOfLatestToast() }) { it != null })
        screen.rows(R.id.blacklist_recycler_view, 1)[0].tap(R.id.blacklist_row_end_icon)
        screen.rows(R.id.blacklist_recycler_view, 0)
        assertTrue(get<ContactBlockUseCase>().suggestedContact.toList().blockingGet().isEmpty())

        screen.onBackPressed()
        screen.rowShowing(R.id.settings_recycler_view, app.getString(R.string.blacklist))
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.dashboard_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.navigation_settings, nav.currentDestination?.id)
    }

    @Test
    fun `on a free plan the contacts and recent calls tabs show the upgrade banner, which opens plan selection with its origin`() {
        for ((tab, origin) in listOf(R.id.navigation_contacts to OnboardingOrigin.CONTACT_BANNER, R.id.navigation_recent_calls to OnboardingOrigin.RECENT_BANNER)) {
            val screen = dashboard(tab)
            val list = if (tab == R.id.navigation_contacts) R.id.fast_scroll else R.id.recent_calls_recycler_view
            // The tab's own page: the list's ancestor that holds its banner.
            val page = CallGraph.await({ generateSequence(screen.findViewById<View>(list)) { it.parent as? View }.firstOrNull { it.id == R.id.vibely_intro } }) { it != null }!!
            val banner = page.findViewById<View>(R.id.premium_banner_learn_more)!!
            assertTrue(CallGraph.await({ banner.isShown }) { it == true }!!)

            banner.tap()
            val plans = startedIntent()
            assertEquals(PlanSelectionActivity::class.java.name, plans.component?.className)
            assertEquals(origin.name, plans.getStringExtra("origin"))
        }
    }

    @Test
    fun `a report with no reason chosen is refused before any request, the dialog's close keeps the row unreported, and a second tap closes a row's options`() {
        recentCalls()
        val screen = dashboard(R.id.navigation_recent_calls)
        screen.openRow(1).tap(R.id.option_dropdown_report_button)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.report_done)!!.tap()
        assertEquals(app.getString(R.string.please_select_an_option), CallGraph.await({ ShadowToast.getTextOfLatestToast() }) { it != null })
        assertEquals(0, LocalBackend.server.dump(UserStorage.loadUser(app)!!.email)["spamReports"].asJsonObject.size())

        (dialog.findViewById<View>(R.id.call_type_title)!!.parent as ViewGroup).getChildAt(0).tap()
        assertFalse(dialog.isShowing)
        val row = screen.rows(R.id.recent_calls_recycler_view, 2)[1]
        assertTrue(row.findViewById<View>(R.id.option_dropdown_report_button)!!.isShown)
        row.tap(R.id.callLog_name_category)
        assertFalse(CallGraph.await({ screen.rows(R.id.recent_calls_recycler_view, 2)[1] }) { !it!!.findViewById<View>(R.id.option_dropdown)!!.isShown }!!.findViewById<View>(R.id.option_dropdown)!!.isShown)
    }
}
