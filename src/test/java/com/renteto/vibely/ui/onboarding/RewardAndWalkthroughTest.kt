package com.renteto.vibely.ui.onboarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.renteto.vibely.R
import com.renteto.vibely.ViewIds
import com.renteto.vibely.tap
import androidx.core.view.children
import com.renteto.vibely.call.CallGraph
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.ui.dashboard.DeviceBook
import com.renteto.vibely.ui.tutorial.WalkthroughActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** From plan choice through the reward modals to the dashboard's settings tab and the walkthrough. */
@RunWith(RobolectricTestRunner::class)
class RewardAndWalkthroughTest {

    @Before
    fun start() {
        DeviceBook.install()
        CallGraph.start()
    }

    @After
    fun stop() = stopKoin()

    private fun nav(activity: Activity, host: Int): NavController =
        ((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(host) as NavHostFragment).navController

    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.tap()

    /** The plan screen, as the permission walkthrough opens it for a signed-in user on the lite plan. */
    private fun planScreen(): OnboardingActivity {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        nav(activity, ViewIds.onboarding_host_fragment).navigate(R.id.action_global_choose_plan)
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun `the lite plan's reward modal opens the dashboard on its settings tab`() {
        val activity = planScreen()
        tap(activity, ViewIds.plan_lite)
        tap(activity, ViewIds.register_selected_plan_button)
        CallGraph.await({ nav(activity, ViewIds.onboarding_host_fragment).currentDestination?.id }) { it == R.id.rewardModal }

        tap(activity, ViewIds.save_button)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, intent.component!!.className)
        assertTrue(activity.isFinishing)

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(ViewIds.navigation_settings, dashboard.findViewById<BottomNavigationView>(ViewIds.bottom_navigation)!!.selectedItemId)
        assertEquals(R.id.navigation_settings, nav(dashboard, ViewIds.dashboard_host_fragment).currentDestination?.id)
    }

    @Test
    fun `an unpaid premium purchase stays on plan choice, a paid one opens the premium reward modal and then the walkthrough`() {
        val activity = planScreen()
        val plans = nav(activity, ViewIds.onboarding_host_fragment)
        tap(activity, ViewIds.plan_premium)
        tap(activity, ViewIds.register_selected_plan_button)
        assertEquals(R.id.choose_plan, plans.currentDestination?.id)

        LocalBackend.server.confirmStorePurchase("tok-13", "01premium", "GPA.13")
        PlayStoreStandIn.addPurchase(Purchase("""{"orderId":"GPA.13","productId":"01premium","purchaseToken":"tok-13","purchaseState":0}""", "sig"))
        CallGraph.await({ plans.currentDestination?.id }) { it == R.id.premium_reward_modal }
        assertEquals("premium", AppGraph.get<ConfigRepository>().loadCurrentPlan().blockingGet().plan)

        tap(activity, ViewIds.save_button)
        assertEquals(WalkthroughActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The walkthrough's exit button in its top bar, then its back and next buttons in its bottom bar. */
    private fun buttons(activity: Activity): List<MaterialButton> =
        listOf(R.id.appbar, R.id.tutorial_bottom).flatMap { bar -> activity.findViewById<ViewGroup>(bar)!!.children.filterIsInstance<MaterialButton>() }

    @Test
    fun `next and back move through the three pages, the last next opens the dashboard, and exit asks first`() {
        val walkthrough = Robolectric.buildActivity(WalkthroughActivity::class.java).setup().get()
        val pager = walkthrough.findViewById<androidx.viewpager2.widget.ViewPager2>(ViewIds.tutorial_viewpager)!!
        val (exit, back, next) = buttons(walkthrough)
        next.tap(); next.tap()
        assertEquals(2, pager.currentItem)
        back.tap()
        assertEquals(1, pager.currentItem)
        next.tap(); next.tap()
        assertEquals(DashboardActivity::class.java.name, shadowOf(walkthrough).nextStartedActivity.component!!.className)
        assertTrue(walkthrough.isFinishing)

        val again = Robolectric.buildActivity(WalkthroughActivity::class.java).setup().get()
        buttons(again)[0].tap()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<View>(ViewIds.cancel)!!.tap()
        assertFalse(dialog.isShowing)
        assertFalse(again.isFinishing)
        buttons(again)[0].tap()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(ViewIds.exit)!!.tap()
        assertEquals(DashboardActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}
