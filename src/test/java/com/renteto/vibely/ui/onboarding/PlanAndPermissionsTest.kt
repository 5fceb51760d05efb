package com.renteto.vibely.ui.onboarding

import com.renteto.vibely.domain.AppGraph
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renteto.vibely.R
import com.renteto.vibely.call.CallGraph
import com.renteto.vibely.ViewIds
import com.renteto.vibely.tap
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** The permission walkthrough and the plan choice, tapped on the onboarding screens. */
@RunWith(RobolectricTestRunner::class)
class PlanAndPermissionsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: OnboardingActivity

    @Before
    fun start() = AppGraph.start()

    @After
    fun stop() = stopKoin()

    private fun nav() = (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController

    private fun at(): Int? = nav().currentDestination?.id

    private fun tap(id: Int) = activity.findViewById<View>(id)!!.tap()

    /** Runs the main looper until [done] holds. */
    private fun until(done: () -> Boolean) = assertTrue("timed out", CallGraph.await(done) { it == true } == true)

    /** The launcher as a signed-in user with a verified number opens it: AuthLoading routes to the walkthrough. */
    private fun permissionScreen() {
        UserStorage.saveUser(User("ann@example.com", "Ann", "token", "refresh", true), app)
        activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.permissionModels, at())
    }

    /** The walkthrough's rows once it has drawn [count] of them. */
    private fun rows(count: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(ViewIds.permission_recycler_view)!!
        until { list.childCount == count && !list.isLayoutRequested }
        return (0 until count).map { list.getChildAt(it) }
    }

    /** Which rows are drawn highlighted (their blue side bar slid in) and which ticked as accepted. */
    private fun drawn(count: Int) = rows(count).map { it.findViewById<View>(ViewIds.blue_sideBar)!!.translationX == 0f } to
        rows(count).map { it.findViewById<CheckBox>(ViewIds.permission_checkbox)!!.isChecked }

    /**
     * Taps row [index]'s text a moment after any earlier tap, as a person does: the list reads its
     * taps with a gesture detector, and a second tap on a near row within the double-tap time is a
     * double tap, which it ignores.
     */
    private fun tapRow(index: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout().toLong()))
        rows(2)[index].findViewById<View>(ViewIds.permission_description)!!.tap()
    }

    /** The system's permission dialog, which the request opened: the user allows what the screen asked for. */
    private fun allow(request: ShadowActivity.PermissionsRequest) {
        val dialog = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", dialog.intent.action)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `only the highlighted row asks for its permission, allowing it moves the highlight on, and the last one leads a lite user to plan choice`() {
        // Overlay and Do Not Disturb access are already on, so the walkthrough shows its two runtime-permission rows.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        AppGraph.get<ConfigRepository>().setCurrentPlan(AccountModel(plan = "lite"))
        permissionScreen()
        assertEquals(listOf(true, false) to listOf(false, false), drawn(2))

        tapRow(1)
        assertNull(shadowOf(activity).lastRequestedPermission)
        tap(ViewIds.continue_button)
        assertFalse(activity.findViewById<View>(ViewIds.continue_button)!!.isEnabled)
        assertEquals(R.id.permissionModels, at())

        tapRow(0)
        val contacts = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), contacts.requestedPermissions.toList())
        allow(contacts)
        assertEquals(listOf(false, true) to listOf(true, false), drawn(2))

        tapRow(0)
        assertSame(contacts, shadowOf(activity).lastRequestedPermission)
        tapRow(1)
        val phone = shadowOf(activity).lastRequestedPermission
        assertTrue(phone.requestedPermissions.toList().containsAll(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)))
        allow(phone)
        val answer = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ANSWER_PHONE_CALLS), answer.requestedPermissions.toList())
        allow(answer)
        assertEquals(listOf(false, false) to listOf(true, true), drawn(2))
        assertTrue(activity.findViewById<View>(ViewIds.continue_button)!!.isEnabled)

        tap(ViewIds.continue_button)
        until { at() == R.id.choose_plan }
    }

    /** The plan screen, as the permission walkthrough opens it for a signed-in user on the lite plan. */
    private fun planScreen() {
        activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        nav().navigate(R.id.action_global_choose_plan)
        ShadowLooper.idleMainLooper()
    }

    private fun text(box: Int, id: Int) = activity.findViewById<View>(box)!!.findViewById<TextView>(id)!!.text.toString()

    /** The text on the button that confirms the chosen plan. */
    private fun cta() = (activity.findViewById<ViewGroup>(ViewIds.register_selected_plan_button)!!.getChildAt(0) as TextView).text.toString()

    @Test
    fun `premium shows the store's price and trial, lite switches the offer, and the lite button saves the lite plan`() {
        planScreen()
        until { text(ViewIds.plan_premium, ViewIds.plan_price) == "\$4.99" }
        assertEquals(app.getString(R.string.month_recurrence), text(ViewIds.plan_premium, ViewIds.plan_price_details))
        val trial = cta()
        assertEquals(app.getString(R.string.start_free_trial, 14), trial)
        assertTrue(trial, trial.contains("14"))

        tap(ViewIds.plan_lite)
        assertEquals(app.getString(R.string.use_vibely_lite), cta())
        assertEquals(app.getString(R.string.free_forever), text(ViewIds.plan_lite, ViewIds.plan_price_details))
        assertEquals(app.getString(R.string.upgrade_any_time), activity.findViewById<TextView>(ViewIds.plan_additional_details)!!.text.toString())
        tap(ViewIds.plan_premium)
        assertEquals(trial, cta())

        tap(ViewIds.plan_lite)
        tap(ViewIds.register_selected_plan_button)
        assertEquals("lite", AppGraph.get<ConfigRepository>().loadCurrentPlan().blockingGet().plan)
    }
}
