package com.renteto.vibely.ui.onboarding

import com.renteto.vibely.domain.AppGraph
import android.content.Intent
import androidx.lifecycle.LiveData
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.authentication.login.LoginViewModel
import com.renteto.vibely.ui.authentication.register.RegisterViewModel
import com.renteto.vibely.ui.onboarding.numberverification.NumberVerificationViewModel
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.phone.SmsBrodcastReceiver
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.UUID

/** J4, J6, J9: the sign-in view models, built from the app's Koin graph as AppModule3 builds them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {

    private val context = RuntimeEnvironment.getApplication()
    private val email = "user-${UUID.randomUUID()}@example.com"
    private fun koin() = KoinContextHandler.get()

    @Before
    fun start() {
        AppGraph.start()
        UserStorage.saveUser(User(), context)
    }

    @After
    fun stop() = stopKoin()

    /** Runs the main looper until the view model posts its next one-shot event. */
    private fun <T> await(data: LiveData<Event<T>>): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            data.value?.getContentIfNotHandled()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no event")
    }

    private fun register(name: String, mail: String, password: String) =
        RegisterViewModel(koin().get(), koin().get(), koin().get(), koin().get()).apply {
            fullName.value = name; email.value = mail; this.password.value = password
            validateEmail(mail); validatePassword(password)
            register()
        }

    private fun login(mail: String, password: String) =
        LoginViewModel(koin().get(), koin().get(), koin().get(), koin().get()).apply {
            email.value = mail; this.password.value = password
            submitEmailLogin()
        }

    @Test
    fun `J6 J4 a new user registers, a second registration is told the e-mail exists, and the user logs in`() {
        val first = await(register("Ann", email, "secret-pass").registerResult)
        assertTrue(first.remember)
        assertEquals(email, first.email)

        val again = await(register("Ann", email, "secret-pass").registerResult)
        assertFalse(again.remember)
        assertEquals("Email already exists", again.token)

        LocalBackend.openLink(email)
        val result = await(login(email, "secret-pass").loginResult)
        assertTrue(result.remember)
        assertEquals(email, UserStorage.loadUser(context)!!.email)
    }

    @Test
    fun `J4 a wrong password is refused with the app's message and an empty field sends nothing`() {
        await(register("Ann", email, "secret-pass").registerResult)
        val refused = await(login(email, "wrong-pass").loginResult)
        assertFalse(refused.remember)
        assertEquals(context.getString(com.renteto.vibely.R.string.invalid_credentials), refused.title)

        val empty = login(email, "")
        ShadowLooper.idleMainLooper()
        assertNull(empty.loginResult.value)
    }

    @Test
    fun `J6 empty, malformed and short fields are flagged and nothing is sent`() {
        val vm = register("", "not-an-email", "short")
        assertTrue(vm.fullNameError.value!!.isNotEmpty())
        assertTrue(vm.emailError.value!!.isNotEmpty())
        assertTrue(vm.passwordError.value!!.isNotEmpty())
        assertNull(vm.loadingState.value)
    }

    @Test
    fun `J9 the code the backend texted verifies the number, a wrong code and a bad number are refused`() {
        await(register("Ann", email, "secret-pass").registerResult)
        LocalBackend.openLink(email)
        await(login(email, "secret-pass").loginResult)
        val vm = NumberVerificationViewModel(koin().get())

        vm.phoneInput.value = "abc"
        vm.sendVerificationCode()
        assertEquals("Invalid number", await(vm.getSendCodeResults()).message)

        val number = "+1555" + (1000000..9999999).random()
        vm.phoneInput.value = number
        vm.sendVerificationCode()
        assertTrue(await(vm.getSendCodeResults()).show)

        vm.verifyCode("000000".takeIf { it != LocalBackend.smsCode(number) } ?: "111111")
        assertFalse(await(vm.getVerifyResults()).show)

        // The SMS Retriever hands the texted SMS to the screen's receiver, whose code goes to the view model.
        SmsBrodcastReceiver().apply { setListener(object : SmsBrodcastReceiver.SmsCodeListener {
            override fun onSmsCodeReceived(smsCode: String) = vm.verifyCode(smsCode)
            override fun onTimeout() {}
        }) }.onReceive(context, Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, LocalBackend.sms(number)))
        assertTrue(await(vm.getVerifyResults()).show)
    }
}
