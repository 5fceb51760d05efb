package com.renteto.vibely.ui.onboarding

import com.renteto.vibely.domain.AppGraph
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.renteto.vibely.R
import com.renteto.vibely.call.CallGraph
import com.renteto.vibely.ViewIds
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.tap
import com.renteto.vibely.type
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.registration.UserRegistrar
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/** The login, sign-up and number verification screens, tapped from the landing page against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {

    private val context = RuntimeEnvironment.getApplication()
    private val email = "user-${UUID.randomUUID()}@example.com"
    private lateinit var activity: OnboardingActivity

    @Before
    fun start() {
        AppGraph.start()
        UserStorage.saveUser(User(), context)
        activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
    }

    @After
    fun stop() = stopKoin()

    private fun host() = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    private fun at(): Int? = host().navController.currentDestination?.id

    /** The views of the screen shown that are of [type], in layout order. */
    private fun <T : View> shown(type: Class<T>): List<T> {
        fun walk(view: View): List<T> = when {
            type.isInstance(view) -> listOf(type.cast(view)!!)
            view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(host().childFragmentManager.primaryNavigationFragment!!.requireView())
    }

    /** The text fields of the screen shown, in layout order. */
    private fun fields(): List<EditText> = shown(EditText::class.java)

    private fun tap(id: Int) = activity.findViewById<View>(id)!!.tap()

    /** Runs the main looper until [done] holds. */
    private fun until(done: () -> Boolean) = assertTrue("timed out", CallGraph.await(done) { it == true } == true)

    /** The e-mails and SMS the backend replacement sent so far. */
    private fun mails(): List<String> = synchronized(LocalBackend.server) { LocalBackend.server.outbox.toList() }

    /** An account that signed up and opened its verification link, as signing up leaves it. */
    private fun verifiedAccount() {
        AppGraph.get<UserRegistrar>().registerUser(RegisterRequest("Ann", email, "secret-pass")).blockingSubscribe()
        LocalBackend.openLink(email)
    }

    /** Logs in on the login screen, opened from the landing page. */
    private fun logIn(password: String) {
        tap(ViewIds.login_button)
        val (mail, secret) = fields()
        mail.type(email)
        secret.type(password)
        tap(ViewIds.continue_button)
    }

    @Test
    fun `a sign-up with an e-mail already registered is refused with the backend's answer and stays on the sign-up screen`() {
        verifiedAccount()
        val sent = mails().size
        tap(ViewIds.sign_up_button)
        val (name, mail, password) = fields()
        name.type("Ann")
        mail.type(email)
        password.type("secret-pass")
        tap(ViewIds.continue_button)

        until { ShadowToast.getTextOfLatestToast() == "Email already exists" }
        assertEquals(R.id.signup, at())
        assertEquals(sent, mails().size)
    }

    @Test
    fun `empty, malformed and short fields are flagged on the sign-up screen and nothing is sent`() {
        tap(ViewIds.sign_up_button)
        val (name, mail, password) = fields()
        name.type("")
        mail.type("not-an-email")
        password.type("short")
        tap(ViewIds.continue_button)

        val errors = listOf(ViewIds.sign_up_full_name_input, ViewIds.sign_up_email_input, ViewIds.sign_up_password_input)
            .map { activity.findViewById<TextInputLayout>(it)!!.error?.toString() }
        assertEquals(listOf(R.string.required, R.string.invalidEmail, R.string.invalidPassword).map(context::getString), errors)
        ShadowLooper.idleMainLooper()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertNull(ShadowToast.getLatestToast())
        assertEquals(R.id.signup, at())
        assertTrue(mails().none { it.startsWith("$email:") })
        assertNull(LocalBackend.server.dump("not-an-email"))
    }

    @Test
    fun `on the login screen an empty field sends nothing, a wrong password shows the app's message and the right one logs in and stores the user`() {
        verifiedAccount()
        logIn("")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertNull(ShadowToast.getLatestToast())

        val (_, password) = fields()
        password.type("wrong-pass")
        tap(ViewIds.continue_button)
        until { ShadowToast.getTextOfLatestToast() == context.getString(R.string.invalid_credentials) }
        assertEquals(R.id.login, at())
        assertNull(UserStorage.loadUser(context)!!.accessToken)

        password.type("secret-pass")
        tap(ViewIds.continue_button)
        until { at() == R.id.numberVerification }
        val user = UserStorage.loadUser(context)!!
        assertEquals(email, user.email)
        assertTrue(user.accessToken!!.isNotEmpty())
    }

    @Test
    fun `a bad number and a wrong code are refused, and the texted code typed in verifies the number and opens the permission walkthrough`() {
        verifiedAccount()
        logIn("secret-pass")
        until { at() == R.id.numberVerification }
        val number = activity.findViewById<EditText>(ViewIds.number_input)!!
        val code = activity.findViewById<EditText>(ViewIds.verify_code_input)!!
        val verify = shown(Button::class.java).single { it.text == context.getString(R.string.verify) }

        number.type("abc")
        tap(ViewIds.send_sms_button)
        until { ShadowToast.getTextOfLatestToast() == "Invalid number" }

        number.type("+1555" + (1000000..9999999).random())
        tap(ViewIds.send_sms_button)
        until { ShadowToast.getTextOfLatestToast() == "Sms sent!" }
        val sms = mails().last()
        assertTrue(sms, sms.startsWith("${number.text}: Your Vibely code is "))
        val texted = sms.substringAfterLast(' ').replace("-", "")

        code.type(if (texted == "000000") "111111" else "000000")
        verify.tap()
        until { ShadowToast.getTextOfLatestToast() == "HTTP 400 Bad Request" }
        assertEquals(R.id.numberVerification, at())
        assertNotEquals(true, UserStorage.loadUser(context)!!.isPhoneVerified)

        code.type(texted)
        verify.tap()
        until { at() == R.id.permissionModels }
        assertEquals("Successfully verified!", ShadowToast.getTextOfLatestToast())
        assertEquals(true, UserStorage.loadUser(context)!!.isPhoneVerified)
    }
}
