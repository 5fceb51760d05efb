package com.renteto.vibely.net

import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.blocking.remote.BlockingInfoRemoteImpl
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.CallSpamReportUndo
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody
import com.renteto.vibely.vibelycall.repository.user.impl.UserRemote
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ReportsTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var api: VibelyApi
    private lateinit var reports: CallReportSyncApi

    private fun logInNewUser(): String {
        val email = "user-${UUID.randomUUID()}@example.com"
        api.fetchVibes(RegisterRequest("Ann", email, "secret-pass")).blockingSubscribe()
        LocalBackend.openLink(email)
        val tokens = api.loginWithEmail(EmailLoginRequest(email, "secret-pass")).blockingFirst()
        UserStorage.saveUser(User(email, null, tokens.access_token, tokens.refresh_token), context)
        return email
    }

    @Before
    fun start() {
        api = KoinContextHandler.get().get()
        reports = KoinContextHandler.get().get()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `spam reports from two users raise the number's probability, an undo lowers it`() {
        val number = "+1555030" + (1000..9999).random()
        val spam = BlockingInfoRemoteImpl(api)
        logInNewUser()
        assertEquals(0f, spam.getSpamProbability(number).blockingGet().p_spam)
        repeat(2) {
            logInNewUser()
            reports.submitCallReport(RemoteCallReport("incoming", 1000L + it, 5, number, null, false, "ALLOW", "none", "", false, "normal", 3, "")).blockingAwait()
            reports.submitSpamReport(CallSpamReport(1000L + it, true, "scam", "")).blockingAwait()
        }
        val twice = spam.getSpamProbability(number).blockingGet().p_spam
        reports.undoSpamReport(CallSpamReportUndo(1001L)).blockingAwait()
        val once = spam.getSpamProbability(number).blockingGet().p_spam
        assertTrue(twice > once && once > 0f)
    }

    @Test
    fun `push token, install referrer and feature flags reach the user's record`() {
        val email = logInNewUser()
        UserRemote(context, api).fetchSession("push-token-1").blockingSubscribe()
        reports.submitReferrerDetails(ReferrerDetailsBody("utm_source=friend", 10, 20)).blockingAwait()
        reports.updateSetting("ml_schedule", true).blockingAwait()
        val record = LocalBackend.server.dump(email)
        assertEquals("push-token-1", record["notificationId"].asString)
        assertEquals("utm_source=friend", record["referral"].asJsonObject["referral"].asString)
        assertEquals("vibely", record["referral"].asJsonObject["app"].asString)
        assertTrue(record["features"].asJsonObject["ml_schedule"].asBoolean)
    }
}
