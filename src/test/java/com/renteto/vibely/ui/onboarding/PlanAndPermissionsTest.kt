package com.renteto.vibely.ui.onboarding

import com.renteto.vibely.domain.AppGraph
import android.app.Activity
import com.renteto.vibely.R
import com.renteto.vibely.ui.onboarding.permissions.PermissionsViewModel
import com.renteto.vibely.ui.onboarding.plan.PlanViewModel
import com.renteto.vibely.ui.onboarding.plan.SubscriptionPlan
import com.renteto.vibely.vibelycall.config.repository.Settings2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J10, J11: the permission walkthrough and plan choice view models, built from the app's Koin graph as AppModule3 builds them. */
@RunWith(RobolectricTestRunner::class)
class PlanAndPermissionsTest {

    private fun koin() = KoinContextHandler.get()

    @Before
    fun start() = AppGraph.start()

    @After
    fun stop() = stopKoin()

    private fun plans() = PlanViewModel(koin().get(), koin().get(), koin().get(), koin().get())

    @Test
    fun `J11 premium shows the store's price and trial and its purchase ends unpaid, lite is saved and the walkthrough then routes to plan choice`() {
        val vm = plans()
        var done = false
        vm.initialize(null).subscribe { done = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper()
        val premium = vm.getPlanInfo(SubscriptionPlan.PREMIUM)
        assertEquals("\$4.99" to 14, premium.price!!.value to premium.freeTrialPeriod!!.value)

        vm.confirmPlanSelection()
        assertNotNull(vm.dismissState.value!!.getContentIfNotHandled())
        vm.launchPurchaseFlow(Robolectric.buildActivity(Activity::class.java).setup().get())
        ShadowLooper.idleMainLooper()
        assertNull(vm.progressState.value)

        vm.selectPlan(SubscriptionPlan.LITE)
        assertEquals(R.string.use_vibely_lite, vm.ctaTextResId.value)
        vm.saveLitePlan()
        assertEquals("lite", koin().get<Settings2>().loadCurrentPlan().blockingGet().plan)

        val permissions = PermissionsViewModel(koin().get(), koin().get())
        permissions.loadCurrentPlan()
        val until = System.currentTimeMillis() + 10_000
        while (permissions.planEvents.value == null && System.currentTimeMillis() < until) ShadowLooper.idleMainLooper()
        assertEquals(SubscriptionPlan.LITE, permissions.planEvents.value!!.getContentIfNotHandled()!!.plan)
    }

    @Test
    fun `J10 only the highlighted row asks for its permission, and accepting it moves the highlight on`() {
        val vm = PermissionsViewModel(koin().get(), koin().get())
        vm.selectPermission(1)
        assertNull(vm.permissionEvents.value)

        vm.selectPermission(0)
        val first = vm.permissionEvents.value!!.getContentIfNotHandled()!!.permissionModel
        assertTrue(first.permissions.contains(android.Manifest.permission.READ_CONTACTS))
        vm.onNextPermission()

        vm.selectPermission(1)
        assertNotNull(vm.permissionEvents.value!!.getContentIfNotHandled())
    }
}
