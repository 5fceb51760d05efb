package com.renteto.vibely.domain

import android.app.Activity
import androidx.work.WorkManager
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.config.repository.Settings2
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import com.renteto.vibely.vibelycall.domain.billing.SubscriptionGateway
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AppLaunchJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val email = "user-${UUID.randomUUID()}@example.com"

    companion object {
        @BeforeClass @JvmStatic fun pointAtBackend() = AppGraph.pointAtBackend()
    }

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

    private fun plan() = AppGraph.get<Settings2>().loadCurrentPlan().blockingGet().plan

    @Test
    fun `J2 the in-app update checks run on the launcher and start no update flow when none is available`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val flow = AppGraph.get<AppLaunchFlow>()

        flow.completeFlexibleUpdate(activity, 18).blockingAwait()
        flow.resumeImmediateUpdate(activity, 18).blockingAwait()
        ShadowLooper.idleMainLooper()

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `J53 the subscription status is refreshed on start and stays unpaid without a verified purchase`() {
        logIn()
        AppGraph.get<AppLaunchFlow>().onAppStart().blockingAwait()
        assertEquals("lite", plan())
    }

    @Test
    fun `a purchase becomes premium only once the store has confirmed it to the backend`() {
        logIn()
        val gateway = AppGraph.get<SubscriptionGateway>()
        val purchase = PurchaseDetails("GPA.7", 1, 0L, "tok-7", true, "01premium", "sig", null)

        assertEquals(402, (gateway.postPurchase(purchase).blockingSubscribeError() as HttpException).code())
        AppGraph.get<AppLaunchFlow>().onAppStart().blockingAwait()
        assertEquals("lite", plan())

        LocalBackend.server.confirmStorePurchase("tok-7", "01premium", "GPA.7")
        gateway.postPurchase(purchase).blockingSubscribe()
        AppGraph.get<AppLaunchFlow>().onAppStart().blockingAwait()
        assertEquals("premium", plan())
    }

    @Test
    fun `J51 J52 the first resume after install uploads the install referrer and the initial data dump once and schedules the daily sync`() {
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
        assertFalse(AppGraph.get<Settings2>().isInitialInstall().blockingGet())
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("dailyDataSync").get().size)
    }

    @Test
    fun `a logged-out start only checks what's new and a logged-out resume sends nothing`() {
        AppGraph.get<AppLaunchFlow>().onAppStart().blockingAwait()
        AppGraph.get<AppLaunchFlow>().onAppResume().blockingAwait()
        assertTrue(AppGraph.get<Settings2>().isInitialInstall().blockingGet())
    }
}

private fun io.reactivex.Flowable<*>.blockingSubscribeError(): Throwable? {
    var error: Throwable? = null
    blockingSubscribe({}, { error = it })
    return error
}
