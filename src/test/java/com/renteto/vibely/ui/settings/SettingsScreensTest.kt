package com.renteto.vibely.ui.settings

import com.renteto.vibely.tap
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import com.renteto.vibely.type
import com.renteto.vibely.vibelycall.mode.ModeToggle
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import android.os.Looper
import com.renteto.vibely.R
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.bookSetting.BookSettingUseCase
import com.renteto.vibely.vibelycall.models.availability.AvailabilityDay
import com.renteto.vibely.vibelycall.models.availability.AvailabilityHours
import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import com.renteto.vibely.vibelycall.domain.app.ScreenNavigationHolder
import io.realm.Realm
import com.renteto.vibely.ui.dashboard.settings.SettingsMenu
import com.renteto.vibely.ui.dashboard.settings.SettingsAction
import com.renteto.vibely.ui.dashboard.settings.SettingsViewModel
import androidx.lifecycle.ViewModelProvider
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.authentication.EmailLoginUseCase
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import java.util.UUID
import android.view.View
import android.widget.TextView
import com.renteto.vibely.ui.dashboard.settings.managesubscription.ManageSubscriptionActivity
import com.renteto.vibely.ui.onboarding.OnboardingOrigin
import com.renteto.vibely.ui.onboarding.plan.PlanSelectionActivity
import com.renteto.vibely.vibelycall.domain.billing.SubscriptionGateway
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import org.robolectric.Robolectric
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.shadows.ShadowDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.renteto.vibely.ui.dashboard.premiumshowcase.scenario.PremiumScenarioActivity
import com.renteto.vibely.ui.dashboard.premiumshowcase.tryout.PremiumTryOutActivity
import com.renteto.vibely.ui.dashboard.settings.about.AboutFragment
import com.renteto.vibely.ui.dashboard.settings.feedback.FeedbackFragment
import com.renteto.vibely.vibelycall.domain.app.Reloadable
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.ui.onboarding.OnboardingActivity
import org.robolectric.annotation.Config
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings screens, reached from the dashboard's settings menu (or opened as the app opens
 * them) and tapped by touch, over the use cases and stores of the app's own Koin graph (started by
 * VibelyApplication).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @Before fun setUp() {
        // One background thread stands in for the io pool, so a screen's first load and a later
        // save run in the order they were started, as they do for a person using the screen.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.single() }
        AppGraph.start()
        // The Realm stand-in keeps its data for the whole run, as a phone keeps its files: each test starts empty.
        Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
    }

    @After fun tearDown() {
        RxJavaPlugins.reset()
        System.clearProperty("vibely.remoteconfig.file")
        stopKoin()
    }

    /** The settings menu's drawn row titled [title]. */
    private fun menuRow(screen: AppCompatActivity, title: Int): View =
        drawnRow(screen, R.id.settings_recycler_view) { it.findViewById<TextView>(R.id.title)?.text?.toString() == screen.getString(title) }

    @Test
    fun `a toggled overlay function is saved and read back by the next screen`() {
        val app = RuntimeEnvironment.getApplication()
        val before = AppGraph.get<ScreenNavigationHolder>().getCurrentScreen()
        val screen = fromSettingsMenu(R.string.call_overlay)
        val tml = { drawnRow(screen, R.id.overlay_functions_recyclerView) { it.findViewById<TextView>(R.id.row_title)!!.text.toString() == app.getString(R.string.try_me_later) }.findViewById<CheckBox>(R.id.checkbox)!! }
        assertEquals(before.tmlEnabled, tml().isChecked)

        tml().tap()
        assertEquals(app.getString(if (before.tmlEnabled) R.string.disabled else R.string.enabled), ShadowToast.getTextOfLatestToast())
        assertEquals(!before.tmlEnabled, AppGraph.get<ScreenNavigationHolder>().getCurrentScreen().tmlEnabled)
        assertEquals(before.blockEnabled, AppGraph.get<ScreenNavigationHolder>().getCurrentScreen().blockEnabled)

        // The image beside the function's name opens its info, whose close shuts it.
        (tml().parent as ViewGroup).getChildAt(1).tap()
        val info = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.overlay_function_option_tml_description), info.findViewById<TextView>(R.id.description)!!.text.toString())
        (info.findViewById<View>(R.id.title)!!.parent as ViewGroup).getChildAt(0).tap()
        assertFalse(info.isShowing)

        screen.onBackPressed()
        menuRow(screen, R.string.call_overlay).tap()
        until { tml().isChecked == !before.tmlEnabled }
    }

    /** The rows [list] draws, once it draws [count] of them. */
    private fun rows(screen: AppCompatActivity, list: Int, count: Int): List<View> {
        until { screen.findViewById<RecyclerView>(list)?.childCount == count }
        return screen.findViewById<RecyclerView>(list)!!.children.toList()
    }

    /** The view under this one that shows [text]. */
    private fun View.showing(text: String): View =
        generateSequence(listOf(this)) { level -> level.filterIsInstance<ViewGroup>().flatMap { it.children.toList() }.ifEmpty { null } }
            .flatten().first { it is TextView && it.text.toString() == text }

    @Test
    fun `event duration and a weekly availability are saved and read back, a day-less one is refused`() {
        AppGraph.get<ConfigRepository>().setCurrentPlan(AccountModel(plan = "premium"))
        val app = RuntimeEnvironment.getApplication()
        val screen = fromSettingsMenu(R.string.book_settings_title, premium = true)
        val selected = { rows(screen, R.id.event_duration_recycler_view, 4).map { shadowOf(it.background).createdFromResId == R.drawable.blue_solid_blue_ripple_effect_corner_4dp } }
        val availabilities = { rows(screen, R.id.currently_set_event_availabilities_recycler_view, 1).map { row ->
            listOf(R.id.event_availability_days, R.id.event_availability_hours_start, R.id.event_availability_hours_end).map { row.findViewById<TextView>(it)!!.text.toString() } } }
        rows(screen, R.id.event_duration_recycler_view, 4)[3].tap()
        assertEquals(60, AppGraph.get<ConfigRepository>().getStandardEventDuration().blockingGet())
        assertEquals(app.getString(R.string.event_duration_updated), ShadowToast.getTextOfLatestToast())
        until { selected() == listOf(false, false, false, true) }

        screen.findViewById<View>(R.id.action_button_location)!!.tap()
        val dialog = ShadowDialog.getLatestDialog()
        val add = dialog.window!!.decorView.showing(app.getString(R.string.add))
        add.tap()
        assertEquals(app.getString(R.string.event_availability_days_error), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.monday)!!.tap()
        dialog.findViewById<View>(R.id.tuesday)!!.tap()
        add.tap()
        until { !dialog.isShowing }
        assertEquals(listOf(listOf("Mon, Tue", "9:00 AM", "5:00 PM")), availabilities())

        screen.onBackPressed()
        menuRow(screen, R.string.book_settings_title).tap()
        until { availabilities() == listOf(listOf("Mon, Tue", "9:00 AM", "5:00 PM")) && selected() == listOf(false, false, false, true) }
    }

    @Test @Config(qualifiers = "h1000dp") // tall enough to draw five availabilities
    fun `a duration chosen after the fifth availability's options were opened is saved and drawn selected`() {
        AppGraph.get<ConfigRepository>().setCurrentPlan(AccountModel(plan = "premium"))
        (0..4).forEach { AppGraph.get<BookSettingUseCase>().addEventAvailability(AvailabilitySchedule(listOf(AvailabilityDay(it, it)), AvailabilityHours(it + 1, "9:00 AM", "5:00 PM"))).blockingAwait() }
        val screen = fromSettingsMenu(R.string.book_settings_title, premium = true)
        rows(screen, R.id.currently_set_event_availabilities_recycler_view, 5)[4].findViewById<View>(R.id.event_availability_options)!!.tap()

        rows(screen, R.id.event_duration_recycler_view, 4)[1].tap()
        assertEquals(30, AppGraph.get<ConfigRepository>().getStandardEventDuration().blockingGet())
        until { rows(screen, R.id.event_duration_recycler_view, 4).map { shadowOf(it.background).createdFromResId == R.drawable.blue_solid_blue_ripple_effect_corner_4dp } == listOf(false, true, false, false) }
    }

    @Test
    fun `a cancellation without a reason, or with other and no text, is refused before any request`() {
        val email = logInNewUser()
        LocalBackend.server.confirmStorePurchase("tok-32r", "01premium", "GPA.32r")
        AppGraph.get<SubscriptionGateway>().postPurchase(PurchaseDetails("GPA.32r", 1, 0L, "tok-32r", true, "01premium", "sig", null)).blockingSubscribe()
        val needed = RuntimeEnvironment.getApplication().getString(R.string.cancellation_reason_needed)
        val screen = Robolectric.buildActivity(ManageSubscriptionActivity::class.java).setup().get().window.decorView
        screen.findViewById<View>(R.id.subscription_option_cancel_subscription)!!.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_button)!!.tap()
        val survey = ShadowDialog.getLatestDialog()

        survey.findViewById<View>(R.id.cancel_button)!!.tap()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(needed, ShadowToast.getTextOfLatestToast())

        survey.findViewById<View>(R.id.cancellation_reason_other)!!.tap()
        assertTrue(survey.findViewById<CheckBox>(R.id.cancellation_reason_other_checkbox)!!.isChecked)
        survey.findViewById<View>(R.id.cancel_button)!!.tap()
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(needed, ShadowToast.getTextOfLatestToast())
        assertTrue(survey.isShowing)
        val subscription = LocalBackend.server.dump(email)["subscription"].asJsonObject
        assertEquals("active", subscription["status"].asString)
        assertEquals(null, subscription["survey"])
    }

    /** Registers and signs in a new user on the backend replacement, as the sign-in screens do. */
    private fun logInNewUser(): String {
        val api: VibelyApi = AppGraph.get()
        val email = "user-${UUID.randomUUID()}@example.com"
        api.fetchVibes(RegisterRequest("Ann", email, "secret-pass")).blockingSubscribe()
        LocalBackend.openLink(email)
        val tokens = api.loginWithEmail(EmailLoginRequest(email, "secret-pass")).blockingFirst()
        UserStorage.saveUser(User(email, "Ann", tokens.access_token, tokens.refresh_token), RuntimeEnvironment.getApplication())
        return email
    }

    /**
     * Sets [hour]:[minute] (morning) on the time picker dialog the screen opened, as a person does
     * without dragging the clock's hands: its keyboard button, the typed hour and minute, then OK.
     */
    private fun pickTime(hour: Int, minute: Int) {
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        val part = { name: String -> picker.findViewById<View>(picker.context.resources.getIdentifier(name, "id", "android"))!! }
        part("toggle_mode").tap()
        (part("input_hour") as EditText).type(hour.toString())
        (part("input_minute") as EditText).type("%02d".format(minute))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
    }

    @Test @Config(qualifiers = "h1000dp") // tall enough to draw the menu's schedule row and the whole schedule
    fun `a day set to work and the work hours edited are saved and listed again`() {
        val app = RuntimeEnvironment.getApplication()
        // Call prioritisation is on, so the menu lists the schedule (turning it on waits on an io task
        // from inside another: the real io pool is used).
        RxJavaPlugins.setIoSchedulerHandler(null)
        AppGraph.get<ModeToggle>().toggle().blockingAwait()
        val screen = fromSettingsMenu(R.string.schedule)
        val monday = { drawnRow(screen, R.id.daily_schedule_recycler_view) { it.findViewById<TextView>(R.id.day)!!.text.toString() == app.getString(R.string.monday) } }
        val mondayType = { monday().findViewById<TextView>(R.id.selected_schedule)!!.text.toString() }
        val work = { drawnRow(screen, R.id.work_schedule_recycler_view) { it.findViewById<TextView>(R.id.work_schedule_work_hours_title)!!.text.toString() == app.getString(R.string.work_schedule_row_title, "Work") } }
        val workStart = { (work().findViewById<ViewGroup>(R.id.work_schedule_work_hours_options)!!.getChildAt(0) as ViewGroup).getChildAt(0) as TextView }
        // The ML schedule is on for a new user: turned off, the hand-set schedule shows.
        screen.findViewById<CompoundButton>(R.id.ai_schedule_switch)!!.apply { assertTrue(isChecked) }.tap()

        monday().tap()
        val day = ShadowDialog.getLatestDialog()
        day.findViewById<View>(R.id.work_schedule_radio)!!.tap()
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.schedule_updated) }
        (day.findViewById<View>(R.id.title)!!.parent as ViewGroup).children.first { it is ImageView }.tap()
        assertFalse(day.isShowing)
        until { mondayType() == app.getString(R.string.work_schedule) }

        ShadowToast.reset()
        workStart().tap()
        pickTime(8, 30)
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.schedule_updated) }
        until { workStart().text.toString() == "08:30 AM" }

        screen.onBackPressed()
        menuRow(screen, R.string.schedule).tap()
        until { mondayType() == app.getString(R.string.work_schedule) }
        assertEquals("08:30 AM", workStart().text.toString())
    }

    /**
     * The settings screen behind the menu row titled [title]: the dashboard as the launcher opens it,
     * its settings tab tapped in the bottom navigation, then the row.
     */
    private fun fromSettingsMenu(title: Int, premium: Boolean = false): DashboardActivity {
        // The dashboard's first tab, its contacts, waits on an io task from inside another: the real io pool is used.
        RxJavaPlugins.setIoSchedulerHandler(null)
        val screen = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.navigation_settings)!!.tap()
        if (premium) premiumKnown(screen)
        menuRow(screen, title).tap()
        return screen
    }

    /** The drawn row of [screen]'s [list] that passes [ok], once the list draws it (its data loads on the io thread). */
    private fun drawnRow(screen: AppCompatActivity, list: Int, ok: (View) -> Boolean): View {
        var row: View? = null
        until { row = screen.findViewById<RecyclerView>(list)?.children?.firstOrNull(ok); row?.isShown == true }
        return row!!
    }

    /**
     * Waits until the settings menu has read the premium plan, which it loads on the io thread
     * while its rows are already drawn: until then a premium row opens the premium prompt.
     */
    private fun premiumKnown(screen: AppCompatActivity) {
        val booking = SettingsMenu.basicItems.first { it.id == SettingsAction.BOOK_SETTINGS.ordinal }.content!!
        until { ViewModelProvider(screen)[SettingsViewModel::class.java].getItemColor(booking) == screen.getColor(R.color.WHITE) }
    }

    @Test @Config(qualifiers = "h1000dp") // tall enough to draw the menu's account row
    fun `account shows the user, sends a reset link, and logging out clears the user`() {
        val app = RuntimeEnvironment.getApplication()
        val email = logInNewUser()
        // The sign-in screens' login stores the user anew, with the name the backend holds.
        AppGraph.get<EmailLoginUseCase>().login(EmailLoginRequest(email, "secret-pass")).blockingFirst()
        val screen = fromSettingsMenu(R.string.account)
        until { screen.findViewById<TextView>(R.id.account_email_value)?.isShown == true }
        assertEquals(email, screen.findViewById<TextView>(R.id.account_email_value)!!.text.toString())
        assertEquals("Ann", screen.findViewById<TextView>(R.id.account_full_name_value)!!.text.toString())

        screen.findViewById<View>(R.id.reset_password_button)!!.tap()
        val sent = app.getString(R.string.resetPassowordSuccess, email)
        until { ShadowToast.getTextOfLatestToast() == sent }
        assertTrue(LocalBackend.server.outbox.any { it.startsWith("$email: ") })

        screen.findViewById<View>(R.id.logout_button)!!.tap()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(null, UserStorage.loadUser(app)?.email)
    }

    /** The dashboard's current destination. */
    private fun DashboardActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.dashboard_host_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test @Config(qualifiers = "h1000dp") // tall enough to draw the whole menu
    fun `the menu lists its sections, premium items are locked on lite and open on premium`() {
        AppGraph.get<ConfigRepository>().setCurrentPlan(AccountModel(plan = "lite"))
        val app = RuntimeEnvironment.getApplication()
        val screen = fromSettingsMenu(R.string.book_settings_title)
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.premium_feature) }
        assertEquals(R.id.navigation_settings, screen.destination())
        val titles = SettingsMenu.basicItems.map { app.getString(it.content?.titleRes ?: it.section!!) }
        assertEquals(titles, rows(screen, R.id.settings_recycler_view, titles.size).map { (it.findViewById<TextView>(R.id.title) ?: it.findViewById(R.id.settings_section_row_title))!!.text.toString() })
        assertEquals(app.getColor(R.color.GREY8), menuRow(screen, R.string.book_settings_title).findViewById<TextView>(R.id.title)!!.currentTextColor)

        AppGraph.get<ConfigRepository>().setCurrentPlan(AccountModel(plan = "premium"))
        premiumKnown(screen)
        menuRow(screen, R.string.book_settings_title).tap()
        until { screen.destination() == R.id.book_settings && screen.findViewById<View>(R.id.event_duration_recycler_view)?.isShown == true }
    }

    /** Polls the main looper until [ok] holds (work the screens start runs on the io thread). */
    private fun until(ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!ok()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The smart features screen's checkboxes, once it draws its three rows checked as [checked]. */
    private fun featureBoxes(screen: AppCompatActivity, checked: List<Boolean>): List<CheckBox> {
        var boxes = emptyList<CheckBox>()
        until {
            val list = screen.findViewById<RecyclerView>(R.id.smart_feature_recyclerView)
            boxes = list?.children?.map { it.findViewById<CheckBox>(R.id.checkbox)!! }?.toList().orEmpty()
            list?.isShown == true && boxes.map { it.isChecked } == checked
        }
        return boxes
    }

    @Test @Config(qualifiers = "h1000dp") // tall enough to draw the menu's smart features row
    fun `smart features open on the unpaid plan, each toggle is stored and the flags reach the backend`() {
        val app = RuntimeEnvironment.getApplication()
        val email = logInNewUser()
        AppGraph.get<ConfigRepository>().setCurrentPlan(AccountModel(plan = "lite"))
        // Turning prioritisation on waits on an io task from inside another: the real io pool is needed, as the dashboard uses.
        val screen = fromSettingsMenu(R.string.smart_features)
        val session = AppGraph.get<com.renteto.vibely.vibelycall.data.user.UserSession>()

        // Fresh install: prioritisation off, auto hang-up on, emergency call-through off.
        featureBoxes(screen, listOf(false, true, false))[0].tap()
        assertEquals(app.getString(R.string.enabled), ShadowToast.getTextOfLatestToast())
        until { session.isOnboarded() }
        featureBoxes(screen, listOf(true, true, false))[1].tap()
        assertEquals(app.getString(R.string.disabled), ShadowToast.getTextOfLatestToast())
        until { !session.observeOnboarding().blockingGet() }
        featureBoxes(screen, listOf(true, false, false))[2].tap()
        until { LocalBackend.server.dump(email)["features"].asJsonObject["urgent_call_through"]?.asBoolean == true }
        assertTrue(AppGraph.get<ConfigRepository>().isUrgentCallThroughEnabled().blockingGet())

        featureBoxes(screen, listOf(true, false, true))[0].tap()
        until { !LocalBackend.server.dump(email)["assistant"].asBoolean }
        // Opened again from the menu, the screen reads the stored flags.
        screen.onBackPressed()
        menuRow(screen, R.string.smart_features).tap()
        featureBoxes(screen, listOf(false, false, true))
    }

    /** Opens the calendar spinner with a tap and gives the rows its popup draws. */
    private fun calendarChoices(screen: AppCompatActivity): List<TextView> {
        screen.findViewById<View>(R.id.calendar_accounts_spinner)!!.tap()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        return popup.children.map { it as TextView }.toList()
    }

    @Test @Config(qualifiers = "h1000dp") // tall enough to draw the menu's calendar row
    fun `the device's calendars are listed, one is synced and unsynced, the backend told each time`() {
        val app = RuntimeEnvironment.getApplication()
        val email = logInNewUser()
        CalendarBook.install("ann@work.example", "ann@home.example")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR)
        val screen = fromSettingsMenu(R.string.settings_sync_calendar)
        val list = screen.findViewById<RecyclerView>(R.id.synced_calendars_recycler_view)!!
        // The empty-state text drawn under the list of synced calendars.
        val empty = (list.parent as ViewGroup).children.single { (it.layoutParams as ConstraintLayout.LayoutParams).topToBottom == list.id }
        val choices = calendarChoices(screen)
        assertEquals(listOf(app.getString(R.string.choose_calendar), "ann@work.example", "ann@home.example"), choices.map { it.text.toString() })

        choices[0].tap()
        screen.findViewById<View>(R.id.calendar_sync_import_button)!!.tap()
        assertEquals(app.getString(R.string.invalid_calendar_selected), ShadowToast.getTextOfLatestToast())
        assertTrue(empty.isShown)

        calendarChoices(screen)[2].tap()
        screen.findViewById<View>(R.id.calendar_sync_import_button)!!.tap()
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.calendar_synced) }
        val synced = drawnRow(screen, R.id.synced_calendars_recycler_view) { true }
        assertEquals("ann@home.example", synced.findViewById<TextView>(R.id.calendar_synced_row_account)!!.text.toString())
        assertEquals(1, list.childCount)
        assertFalse(empty.isShown)
        val left = calendarChoices(screen)
        assertEquals(listOf(app.getString(R.string.choose_calendar), "ann@work.example"), left.map { it.text.toString() })
        left[0].tap()
        assertTrue(LocalBackend.server.dump(email)["features"].asJsonObject["vibely_calendar_sync"].asBoolean)

        synced.findViewById<View>(R.id.checkbox)!!.tap()
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.calendar_un_synced) }
        // The emptied list gives way to the empty-state text.
        until { empty.isShown && !list.isShown }
        assertEquals(false, LocalBackend.server.dump(email)["features"].asJsonObject["vibely_calendar_sync"].asBoolean)
    }

    @Test
    fun `a premium user opens change plan and the Play page, then cancels with the survey`() {
        val email = logInNewUser()
        LocalBackend.server.confirmStorePurchase("tok-32", "01premium", "GPA.32")
        AppGraph.get<SubscriptionGateway>().postPurchase(PurchaseDetails("GPA.32", 1, 0L, "tok-32", true, "01premium", "sig", null)).blockingSubscribe()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ManageSubscriptionActivity::class.java).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.premium), screen.findViewById<TextView>(R.id.subscription_current_plan_title)!!.text.toString())
        assertEquals(app.getString(R.string.monthly_payment, "4.99"), screen.findViewById<TextView>(R.id.subscription_current_plan_price)!!.text.toString())

        screen.findViewById<View>(R.id.subscription_current_plan_container)!!.tap()
        val change = shadowOf(app).nextStartedActivity
        assertEquals(PlanSelectionActivity::class.java.name, change.component!!.className)
        assertEquals(OnboardingOrigin.MANAGE_SUBSCRIPTION.name, change.getStringExtra("origin"))
        screen.findViewById<View>(R.id.subscription_option_manage_payment)!!.tap()
        assertEquals("https://play.google.com/store/account/subscriptions?sku=01premium&package=com.renteto.vibely", shadowOf(app).nextStartedActivity.dataString)

        screen.findViewById<View>(R.id.subscription_option_cancel_subscription)!!.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_button)!!.tap()
        val survey = ShadowDialog.getLatestDialog()
        survey.findViewById<View>(R.id.cancellation_reason_expensive)!!.tap()
        survey.findViewById<View>(R.id.cancellation_reason_dont_need_it)!!.tap()
        survey.findViewById<View>(R.id.cancel_button)!!.tap()

        until { LocalBackend.server.dump(email)["subscription"].asJsonObject["status"].asString == "cancelled" }
        assertEquals("[\"expensive\",\"dont_need\"]", LocalBackend.server.dump(email)["subscription"].asJsonObject["survey"].toString())
        until { screen.findViewById<View>(R.id.subscription_cancellation_details)!!.visibility == View.VISIBLE }
    }

    /** Shows the screen in a host activity, as the settings navigation does. */
    private fun show(fragment: Fragment): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    /** The names of the analytics events the app logged (the analytics SDK's own debug log). */
    private fun loggedEvents(): List<String> = ShadowLog.getLogs().mapNotNull { Regex("\"_eventName\":\"([^\"]+)\"").find(it.msg)?.groupValues?.get(1) }

    @Before fun logAnalytics() {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    @Test
    fun `feedback writes to support by e-mail and opens the support chat`() {
        val screen = show(FeedbackFragment())
        screen.findViewById<View>(R.id.email_us_button_container)!!.tap()
        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@feedback.example?subject=Vibely Feedback", mail.dataString)

        screen.findViewById<View>(R.id.contact_us_button_container)!!.tap()
        assertTrue("feedback_contact_us_press" in loggedEvents())
    }

    @Test
    fun `about shows the version and opens the info link from remote config and the privacy policy`() {
        val template = java.io.File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        template.writeText("info_link=https://company.example/info\n")
        System.setProperty("vibely.remoteconfig.file", template.path)
        AppGraph.get<Reloadable>().reload()
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()

        val screen = show(AboutFragment())
        assertEquals("1.0", screen.findViewById<TextView>(R.id.version_info_description)!!.text.toString())
        screen.findViewById<View>(R.id.faq_container)!!.tap()
        assertEquals("https://company.example/info", shadowOf(app).nextStartedActivity.dataString)
        screen.findViewById<View>(R.id.privacy_policy_container)!!.tap()
        assertEquals("https://company.example/privacy-policy/", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test @Config(qualifiers = "h1000dp") // tall enough to draw the menu's share row
    fun `share opens the share sheet with the app's message and the app picked is reported`() {
        val app = RuntimeEnvironment.getApplication()
        val email = logInNewUser()
        fromSettingsMenu(R.string.share_title)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.share_message), send.getStringExtra(Intent.EXTRA_TEXT))

        // The chooser tells the app which app the user picked.
        chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!
            .sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "Main")), null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("shared_com_example_chat" in loggedEvents())
        until { LocalBackend.server.dump(email)["shares"].asInt == 1 }
    }

    @Test
    fun `the premium scenario leads to the try-out, whose options preview and lead to the plans`() {
        val app = RuntimeEnvironment.getApplication()
        val scenario = Robolectric.buildActivity(PremiumScenarioActivity::class.java).setup().get()
        scenario.findViewById<View>(R.id.cta_button)!!.tap()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PremiumTryOutActivity::class.java.name, next.component!!.className)

        val tryOut = Robolectric.buildActivity(PremiumTryOutActivity::class.java, next).setup().get()
        tryOut.findViewById<View>(R.id.action_block)!!.tap()
        assertEquals(app.getString(R.string.premium_try_modal_block_description), ShadowToast.getTextOfLatestToast())

        tryOut.findViewById<View>(R.id.action_try_me_later)!!.tap()
        val preview = tryOut.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        assertEquals(app.getString(R.string.premium_try_modal_tml_title), preview.dialog!!.findViewById<TextView>(R.id.title)!!.text.toString())
        preview.dialog!!.findViewById<View>(R.id.cta_button)!!.tap()
        val plans = shadowOf(app).nextStartedActivity
        assertEquals(PlanSelectionActivity::class.java.name, plans.component!!.className)
        assertEquals(OnboardingOrigin.TRY_OUT.name, plans.getStringExtra("origin"))
    }
}
