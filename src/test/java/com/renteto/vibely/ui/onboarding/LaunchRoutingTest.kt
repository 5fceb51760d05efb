package com.renteto.vibely.ui.onboarding

import com.renteto.vibely.domain.AppGraph
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import com.renteto.vibely.R
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The launcher routes a returning user by what is stored and granted. */
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() = AppGraph.start()

    @After
    fun stop() = stopKoin()

    private fun launch(): OnboardingActivity {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun destination(activity: OnboardingActivity): Int? {
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        return host.navController.currentDestination?.id
    }

    private fun grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.ANSWER_PHONE_CALLS)
        Settings.Secure.putString(context.contentResolver, "enabled_notification_policy_access_packages", context.packageName)
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
    }

    @Test
    fun `a signed-in user with a verified phone and every permission goes to the dashboard`() {
        UserStorage.saveUser(User("ann@example.com", "Ann", "token", "refresh", true), context)
        grantAll()
        val activity = launch()
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun `a signed-in user with a verified phone but missing permissions goes to the walkthrough`() {
        UserStorage.saveUser(User("ann@example.com", "Ann", "token", "refresh", true), context)
        assertEquals(R.id.permissionModels, destination(launch()))
    }

    @Test
    fun `a signed-in user without a verified phone goes to number verification`() {
        UserStorage.saveUser(User("ann@example.com", "Ann", "token", "refresh", false), context)
        assertEquals(R.id.numberVerification, destination(launch()))
    }
}
