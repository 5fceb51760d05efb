package com.renteto.vibely.domain

import android.app.Activity
import android.content.Intent
import androidx.work.WorkManager
import com.google.android.play.core.install.model.ActivityResult
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.ui.onboarding.OnboardingActivity
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AppLaunchJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val email = "user-${UUID.randomUUID()}@example.com"

    @Before fun startGraph() {
        AppGraph.start()
    }

    @After fun tearDown() {
        System.clearProperty("vibely.installReferrer")
        stopKoin()
    }

    private fun logIn() {
        val api = AppGraph.get<VibelyApi>()
        api.fetchVibes(RegisterRequest("Ann", email, "secret-pass")).blockingSubscribe()
        LocalBackend.openLink(email)
        val tokens = api.loginWithEmail(EmailLoginRequest(email, "secret-pass")).blockingFirst()
        UserStorage.saveUser(User(email, "Ann", tokens.access_token, tokens.refresh_token), context)
    }

    private fun plan() = AppGraph.get<ConfigRepository>().loadCurrentPlan().blockingGet().plan

    @Test
    fun `a cancelled or failed in-app update only tells the user, and a second launcher copy closes at once`() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, launcher).setup().get()

        shadowOf(activity).callOnActivityResult(9032, Activity.RESULT_CANCELED, null)
        assertEquals("Update required for best experience", ShadowToast.getTextOfLatestToast())
        shadowOf(activity).callOnActivityResult(9032, ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null)
        assertEquals("In app updated failed for an unknown reason.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        val copy = Robolectric.buildActivity(OnboardingActivity::class.java, launcher.setAction(Intent.ACTION_MAIN))
        shadowOf(copy.get()).setIsTaskRoot(false)
        assertTrue(copy.create().get().isFinishing)
    }

    @Test
    fun `the subscription status is refreshed on start and stays unpaid without a verified purchase`() {
        logIn()
        AppGraph.get<AppLaunchFlow>().onAppStart().blockingAwait()
        assertEquals("lite", plan())
    }

    @Test
    fun `the first resume after install uploads the install referrer and the initial data dump once and schedules the daily sync`() {
        System.setProperty("vibely.installReferrer", "utm_source=friend")
        logIn()
        val flow = AppGraph.get<AppLaunchFlow>()

        flow.onAppResume().blockingAwait()
        flow.onAppResume().blockingAwait()

        val user = LocalBackend.server.dump(email)!!
        assertEquals("utm_source=friend", user.getAsJsonObject("referral")["referral"].asString)
        val dumps = user.getAsJsonArray("dumps")
        assertEquals(1, dumps.size())
        assertEquals("initial", dumps[0].asJsonObject["kind"].asString)
        assertFalse(AppGraph.get<ConfigRepository>().isInitialInstall().blockingGet())
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("dailyDataSync").get().size)
    }

    @Test
    fun `a logged-out start only checks what's new and a logged-out resume sends nothing`() {
        AppGraph.get<AppLaunchFlow>().onAppStart().blockingAwait()
        AppGraph.get<AppLaunchFlow>().onAppResume().blockingAwait()
        assertTrue(AppGraph.get<ConfigRepository>().isInitialInstall().blockingGet())
    }
}
