package com.renteto.vibely.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import com.renteto.vibely.call.CallGraph
import com.renteto.vibely.domain.AppGraph.get
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.assign.model.ContactCategory
import com.renteto.vibely.ui.dashboard.assign.AssignContactsViewModel
import com.renteto.vibely.ui.dashboard.contacts.ContactsViewModel
import com.renteto.vibely.ui.dashboard.reminders.RemindersViewModel
import com.renteto.vibely.ui.models.reminders.ReminderItemType
import com.renteto.vibely.vibelycall.domain.app.NamedProvider
import com.renteto.vibely.vibelycall.notes.NoteSyncSource
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import android.provider.CallLog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.renteto.vibely.R
import com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsViewModel
import com.renteto.vibely.ui.dialpad.DialpadKey
import com.renteto.vibely.vibelycall.callstore.AdditionalCallInfoStore
import com.renteto.vibely.vibelycall.models.call.AdditionalCallInfo
import com.renteto.vibely.vibelycall.models.call.CallOption
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.VibelyAction
import com.renteto.vibely.vibelycall.models.rows.calls.RecentCallRowModel
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AppCompatActivity
import com.renteto.vibely.ui.dashboard.recentcalls.RecentCallsFragment
import com.renteto.vibely.ui.onboarding.plan.PlanSelectionActivity
import org.robolectric.Robolectric
import com.renteto.vibely.ui.onboarding.OnboardingOrigin
import androidx.recyclerview.widget.RecyclerView
import com.renteto.vibely.vibelycall.contactmanagement.UpdateContactUseCase
import com.renteto.vibely.vibelycall.mode.ModeToggle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard tabs' view models, built as the app's view-model module builds them on its Koin
 * graph, over the phone's address book and call log, driven the way the tabs drive them.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTabsTest {

    private val app = CallGraph.app

    @Before fun start() {
        DeviceBook.install()
        CallGraph.start()
    }

    @After fun stop() = stopKoin()

    companion object {
        // The backend replacement's address is a setting the app reads when it builds its client.
        @JvmStatic @BeforeClass fun backend() {
            LocalBackend.server
        }
    }

    /** Runs the main looper until the live data holds a value that passes [ok]. */
    private fun <T> LiveData<T>.await(ok: (T) -> Boolean = { true }): T =
        CallGraph.await({ value }) { it != null && ok(it) } ?: throw AssertionError("no value")

    private fun <T> LiveData<Event<T>>.awaitContent(ok: (T) -> Boolean = { true }): T = await { ok(it.peekContent()) }.peekContent()

    private fun startedIntent(): Intent = CallGraph.await({ shadowOf(app).nextStartedActivity }) { it != null }!!

    @Test
    fun `J16 the dashboard opens on the phone's contacts, the most called on top, then A to Z under their letters, filtered by category`() {
        DeviceBook.contact("Bob", "5550002")
        val ann = DeviceBook.contact("Ann", "5550001")
        DeviceBook.contact("Amy", "5550003")
        val now = System.currentTimeMillis()
        DeviceBook.call("5550002", CallLog.Calls.INCOMING_TYPE, now - 90_000, 300)
        DeviceBook.call("5550002", CallLog.Calls.OUTGOING_TYPE, now - 60_000, 120)
        DeviceBook.call("5550001", CallLog.Calls.MISSED_TYPE, now - 30_000)
        get<ModeToggle>().toggle().blockingAwait()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val list = dashboard.findViewById<RecyclerView>(R.id.contacts_recycler_view)!!
        CallGraph.await({ list.adapter?.itemCount }) { it == 8 }
        val vm: ContactsViewModel = get()

        vm.refreshContactsAndPlan()
        val rows = vm.getContactListLiveData().awaitContent { it.list.size == 8 }.list
        assertEquals(listOf("Top Contacts", "Bob", "Ann", "A", "Amy", "Ann", "B", "Bob"), rows.map { it.data?.contact?.name ?: it.indexTitle })

        get<UpdateContactUseCase>().updateContact(ann, ContactCategory.FAMILY).blockingAwait()
        vm.selectCategory(ContactCategory.FAMILY.ordinal)
        assertEquals(listOf("A", "Ann"), vm.getContactListLiveData().awaitContent { it.list.size == 2 }.list.map { it.data?.contact?.name ?: it.indexTitle })
        vm.selectCategory(ContactCategory.NOT_ASSIGNED.ordinal)
        assertEquals(listOf("A", "Amy", "B", "Bob"), vm.getContactListLiveData().awaitContent { it.list.size == 4 }.list.map { it.data?.contact?.name ?: it.indexTitle })
    }

    @Test
    fun `J17 calling or texting a contact from its row starts the dialer or the messages app on its number`() {
        DeviceBook.contact("Ann", "5550001")
        val vm: ContactsViewModel = get()
        vm.refreshContactsAndPlan()
        vm.getContactListLiveData().awaitContent { it.list.size == 2 }

        vm.callContact(1)
        assertEquals(Uri.parse("tel:5550001"), startedIntent().data)
        vm.sendSms(1)
        assertEquals(Uri.parse("sms:5550001"), startedIntent().data)
    }

    @Test
    fun `J18 a contact is assigned to the chosen category, tapped again it is unassigned, and one assigned from its row leaves the not-assigned tab`() {
        DeviceBook.contact("Ann", "5550001")
        DeviceBook.contact("Bob", "5550002")
        val vm: AssignContactsViewModel = get()
        vm.loadContacts()
        vm.contactsLiveData.awaitContent { it.list.size == 4 }

        vm.selectCategory(ContactCategory.PARTNER.ordinal)
        vm.assignContact(1)
        assertEquals(listOf("Partner"), vm.assignmentState.value!!.peekContent().values)
        vm.contactsLiveData.awaitContent { it.list[1].data!!.contact.category == ContactCategory.PARTNER.ordinal }
        vm.assignContact(1)
        assertEquals(R.string.unassigned_from, vm.assignmentState.value!!.peekContent().count)
        vm.contactsLiveData.awaitContent { it.list[1].data!!.contact.category == ContactCategory.NOT_ASSIGNED.ordinal }

        val contacts: ContactsViewModel = get()
        contacts.selectCategory(ContactCategory.NOT_ASSIGNED.ordinal)
        val bob = contacts.getContactListLiveData().awaitContent { it.list.size == 4 }.list[3]
        contacts.assignCategory(3, ContactCategory.WORK, bob.data!!)
        assertEquals(R.string.assignContacts_updated, contacts.getMessageLiveData().awaitContent())
        contacts.selectCategory(ContactCategory.WORK.ordinal)
        assertEquals(listOf("B", "Bob"), contacts.getContactListLiveData().awaitContent { it.list.size == 2 }.list.map { it.data?.contact?.name ?: it.indexTitle })
    }

    @Test
    fun `J23 reminders are listed by day, one is called back, one cancelled, then the getting-started card opens the video`() {
        val ann = DeviceBook.contact("Ann", "5550001")
        val bob = DeviceBook.contact("Bob", "5550002")
        val notes: NoteSyncSource = get()
        val now = System.currentTimeMillis()
        // A reminder's id is the time it was stored, in milliseconds.
        notes.findNoteAfter(bob, now + 1000).blockingAwait()
        Thread.sleep(2)
        notes.findNoteAfter(ann, now).blockingAwait()
        Thread.sleep(2)
        notes.findNoteAfter(ann, now + 86_400_000).blockingAwait()
        val vm: RemindersViewModel = get()

        vm.refresh()
        val cards = vm.sections.awaitContent { it.list.size == 2 }.list.map { it.data!! }
        assertEquals(listOf("TODAY", "TOMORROW"), cards.map { it.dateTitle })
        assertEquals(listOf("Ann", "Bob"), cards[0].reminderRows.map { it.contact.name })

        vm.onCallReminder(cards[0].reminderRows[0].reminder)
        assertEquals(Uri.parse("tel:5550001"), startedIntent().data)
        vm.onCancelReminder(cards[1].reminderRows[0].reminder)
        assertEquals(listOf("Bob"), vm.sections.awaitContent { it.list.size == 1 }.list[0].data!!.reminderRows.map { it.contact.name })
        val user = UserStorage.loadUser(app)!!.email
        assertEquals("5550001", CallGraph.await({ LocalBackend.server.dump(user)["reminders"].asJsonArray }) { it!!.size() == 1 }!![0].asJsonObject["caller"].asString)

        vm.onCancelReminder(vm.items[0].data!!.reminderRows[0].reminder)
        assertEquals(ReminderItemType.TYPE_GETTING_STARTED_TIP, vm.sections.awaitContent { it.list[0].data == null }.list.single().itemType)
        vm.onSelectionCleared()
        assertEquals(get<NamedProvider>().getName(), startedIntent().dataString)
    }

    private fun recents(): Pair<RecentCallsViewModel, List<RecentCallRowModel>> {
        DeviceBook.contact("Ann", "5550001")
        val now = System.currentTimeMillis()
        DeviceBook.call("5550001", CallLog.Calls.INCOMING_TYPE, now - 60_000, 42)
        val blocked = DeviceBook.call("5550002", CallLog.Calls.MISSED_TYPE, now - 30_000)
        get<AdditionalCallInfoStore>().saveInfo(AdditionalCallInfo(blocked, 0.9f, VibelyAction.BLOCKED_BY_P, CallOption.UNKNOWN, "-5550002", FullCallInfo.ReportStatus.NOT_REPORTED)).blockingAwait()
        val vm: RecentCallsViewModel = get()
        vm.loadInitialData()
        return vm to vm.recentCallRowsEventState.awaitContent { it.list.size == 2 }.list
    }

    @Test
    fun `J20 recent calls are listed newest first with the caller, the call's kind and the decision taken`() {
        val (vm, rows) = recents()
        assertEquals(listOf("5550002", "Ann"), rows.map { vm.getCallTypeName(it).substringBefore(" -") })
        assertEquals("5550002 - " + app.getString(R.string.blocked), vm.getCallTypeName(rows[0]))
        assertTrue(vm.getCallDescription(rows[0]).startsWith(" Spam "))
        assertTrue(vm.getCallDescription(rows[1]).startsWith("Picked Up "))
        assertEquals(listOf(R.color.GREY7, R.color.WHITE), rows.map { vm.getRowColor(it) })
        assertEquals(false, vm.loadingState.value)
    }

    @Test
    fun `J21 a call is reported as spam with its reason and the report undone, both reaching the service`() {
        val (vm, rows) = recents()
        val user = UserStorage.loadUser(app)!!.email
        vm.onRowClick(1)
        val item = vm.callDetailsEventState.awaitContent().call

        vm.setReportCallType(vm.getSpamOptions()[2], 2)
        vm.getReportCallDetails().additionalInfo.value = "asked for my card"
        vm.reportSpam(item)
        assertEquals(R.string.logIsSpamSuccess, vm.snackbarEventState.awaitContent().count)
        assertEquals(View.VISIBLE, vm.getSpamVisibility(1))
        val report = LocalBackend.server.dump(user)["spamReports"].asJsonObject
        assertEquals(rows[1].fullCallInfo.timestamp.toString(), report.keySet().single())

        vm.onUndoSpamClicked(1)
        assertEquals(R.string.notSpamReported, vm.snackbarEventState.awaitContent { it.count == R.string.notSpamReported }.count)
        assertEquals(View.VISIBLE, vm.getNotReportedVisibility(1))
        assertEquals(0, CallGraph.await({ LocalBackend.server.dump(user)["spamReports"].asJsonObject }) { it!!.size() == 0 }!!.size())
    }

    @Test
    fun `J22 a caller is called back or texted from recents, and a typed number dialled from the dial pad`() {
        val (vm, _) = recents()
        vm.callContact(0)
        assertEquals(Uri.parse("tel:5550002"), startedIntent().data)
        vm.onSendSmsClicked(1)
        assertEquals(Uri.parse("sms:5550001"), startedIntent().data)

        vm.showOptionPrompt()
        val field = AppCompatEditText(app)
        listOf(DialpadKey.FIVE, DialpadKey.FIVE, DialpadKey.FIVE, DialpadKey.ONE).forEach { vm.onEditTextClearedWithType(field, it) }
        vm.onEditTextFocusedWithType(field, DialpadKey.ZERO)
        assertEquals("5551+", field.text.toString())
        vm.onEditTextCleared(field)
        vm.onEditTextFocused(field)
        assertEquals(Uri.parse("tel:5551"), startedIntent().data)
        vm.onEditTextChanged(field)
        vm.onEditTextFocused(field)
        assertEquals(false, vm.optionPromptState.value)
    }

    @Test
    fun `J19 on a free plan the recent calls tab shows the upgrade banner, which opens plan selection with its origin`() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RecentCallsFragment()).commitNow()
        val banner = host.findViewById<View>(R.id.premium_banner_learn_more)!!
        CallGraph.await({ banner.isShown }) { it == true }

        banner.performClick()
        val plans = startedIntent()
        assertEquals(PlanSelectionActivity::class.java.name, plans.component?.className)
        assertEquals(OnboardingOrigin.RECENT_BANNER.name, plans.getStringExtra("origin"))
    }

    @Test
    fun `a report with no reason chosen is refused before any request, and a second tap clears a row's selection`() {
        val (vm, _) = recents()
        vm.onRowClick(0)
        vm.setReportCallType(vm.getSpamOptions()[0], 0)
        vm.reportSpam(vm.callDetailsEventState.awaitContent().call)
        assertEquals(R.string.please_select_an_option, vm.snackbarEventState.awaitContent().count)
        assertEquals(View.VISIBLE, vm.getNotReportedVisibility(0))
        assertEquals(0, LocalBackend.server.dump(UserStorage.loadUser(app)!!.email)["spamReports"].asJsonObject.size())

        vm.toggleSelection(1)
        assertEquals(listOf(false, true), vm.recentCallRowsEventState.awaitContent().list.map { it.isSelected })
        vm.toggleSelection(1)
        assertEquals(listOf(false, false), vm.recentCallRowsEventState.awaitContent().list.map { it.isSelected })
    }
}
