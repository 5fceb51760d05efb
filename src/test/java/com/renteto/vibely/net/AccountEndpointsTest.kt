package com.renteto.vibely.net

import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.usecase.verification.impl.VerificationPhoneUseCaseImpl
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import com.renteto.vibely.vibelycall.verification.impl.VerifyRemoteImpl
import com.renteto.vibely.vibelycall.verification.impl.VerifyRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AccountEndpointsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val email = "user-${UUID.randomUUID()}@example.com"
    private lateinit var api: VibelyApi

    @Before
    fun register() {
        api = KoinContextHandler.get().get()
        api.fetchVibes(RegisterRequest("Ann", email, "secret-pass")).blockingSubscribe()
    }

    @After
    fun stop() = stopKoin()

    private fun logIn() {
        LocalBackend.openLink(email)
        val tokens = api.loginWithEmail(EmailLoginRequest(email, "secret-pass")).blockingFirst()
        UserStorage.saveUser(User(email, null, tokens.access_token, tokens.refresh_token), context)
    }

    private fun verifyPhone() = VerificationPhoneUseCaseImpl(VerifyRepositoryImpl(VerifyRemoteImpl(context, api)))

    @Test
    fun `a number added before gets a new code instead`() {
        logIn()
        val number = "+15550200" + (100..999).random()
        verifyPhone().requestPhoneVerification(number).blockingAwait()
        val first = LocalBackend.server.outbox.size
        verifyPhone().requestPhoneVerification(number).blockingAwait()
        assertEquals(first + 1, LocalBackend.server.outbox.size)
        verifyPhone().verifyPhoneCode(number, LocalBackend.smsCode(number)).blockingSubscribe()
        assertTrue(api.checkSession().blockingFirst())
    }

    @Test
    fun `requests that need a session are not sent without a stored token`() {
        UserStorage.saveUser(User(), context)
        val error = api.checkSession().blockingSubscribeError()
        assertEquals("Invalid access token", error?.message)
    }

    private fun <T> io.reactivex.Flowable<T>.blockingSubscribeError(): Throwable? {
        var error: Throwable? = null
        blockingSubscribe({}, { error = it })
        return error
    }
}
