package com.renteto.vibely

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import com.renteto.vibely.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app starts from its launcher and shows a new user its landing page. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun `a new user starting the app from its launcher sees the landing page, whose buttons open login and sign-up`() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(context is VibelyApplication)
        assertEquals(context.getString(R.string.fresh_chat_app_id), com.freshchat.consumer.sdk.Freshchat.getInstance(context).config?.appId)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        assertEquals(OnboardingActivity::class.java.name, name)

        val activity = Robolectric.buildActivity(Class.forName(name) as Class<FragmentActivity>, launcher).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        assertEquals(R.id.onboarding, host.navController.currentDestination?.id)
        val remoteDescription = KoinContextHandler.get().get<ConfigRepository>().getFirstPageDescription()
        assertEquals(remoteDescription, activity.findViewById<TextView>(ViewIds.launch_screen_description)!!.text.toString())
        assertEquals(context.getString(R.string.log_in), activity.findViewById<TextView>(ViewIds.login_button)!!.text.toString())
        assertEquals(context.getString(R.string.sign_up), activity.findViewById<TextView>(ViewIds.sign_up_button)!!.text.toString())

        activity.findViewById<TextView>(ViewIds.login_button)!!.tap()
        assertEquals(R.id.login, host.navController.currentDestination?.id)
        host.navController.popBackStack()
        ShadowLooper.idleMainLooper()
        activity.findViewById<TextView>(ViewIds.sign_up_button)!!.tap()
        assertEquals(R.id.signup, host.navController.currentDestination?.id)
    }
}
