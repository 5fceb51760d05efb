package com.renteto.vibely.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.renteto.vibely.R
import com.renteto.vibely.ViewIds
import com.renteto.vibely.tap
import com.renteto.vibely.type
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.registration.UserRegistrar
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/** The sign-in screens a new user taps through from the landing page, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {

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

    /** The text fields of the screen shown, in layout order. */
    private fun fields(): List<EditText> {
        fun walk(view: View): List<EditText> = when (view) {
            is EditText -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(host().childFragmentManager.primaryNavigationFragment!!.requireView())
    }

    private fun tap(id: Int) = activity.findViewById<View>(id)!!.tap()

    /** Runs the main looper until [done] holds. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The e-mails the backend replacement sent so far. */
    private fun mails(): List<String> = synchronized(LocalBackend.server) { LocalBackend.server.outbox.toList() }

    /** What Google's sign-in screen (Play services, not on this machine) hands back for the account the user picks. */
    private fun pickedAccount(): Intent {
        fun b64(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val idToken = b64("""{"alg":"none"}""") + "." + b64("""{"sub":"g-$email","email":"$email","name":"Ann Lee"}""") + "."
        val account = GoogleSignInAccount.zaa("""{"id":"g-1","tokenId":"$idToken","email":"$email","displayName":"Ann Lee",
            "givenName":"Ann","familyName":"Lee","expirationTime":${Long.MAX_VALUE / 1000},"obfuscatedIdentifier":"g-1","grantedScopes":["email","profile"]}""")
        return Intent().putExtra("googleSignInAccount", account)
    }

    private fun googleSignIn(button: Int, result: Int, data: Intent) {
        tap(button)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", request.intent.component!!.className)
        shadowOf(activity).receiveResult(request.intent, result, data)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a cancelled Google sign-up stays put, the picked account signs up and then logs in from the login screen`() {
        tap(ViewIds.sign_up_button)
        googleSignIn(ViewIds.google_button, Activity.RESULT_CANCELED, Intent())
        assertEquals(R.id.signup, at())

        googleSignIn(ViewIds.google_button, Activity.RESULT_OK, pickedAccount())
        until { at() == R.id.numberVerification }
        val signedUp = UserStorage.loadUser(context)!!
        assertEquals(email, signedUp.email)

        UserStorage.saveUser(User(), context)
        activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        tap(ViewIds.login_button)
        googleSignIn(ViewIds.google_button_login, Activity.RESULT_OK, pickedAccount())
        until { at() == R.id.numberVerification }
        assertTrue(UserStorage.loadUser(context)!!.accessToken != signedUp.accessToken)
    }

    @Test
    fun `an empty or malformed e-mail sends nothing, an unknown one is refused, a known one gets the reset link, and back leads to login`() {
        AppGraph.get<UserRegistrar>().registerUser(RegisterRequest("Ann", email, "secret-pass")).blockingSubscribe()
        tap(ViewIds.login_button)
        tap(ViewIds.forgot_password)
        assertEquals(R.id.passwordReset, at())
        val field = fields().single()
        val sent = mails().size

        for (typed in listOf("", "not-an-email")) {
            field.type(typed)
            tap(ViewIds.continue_button)
        }
        assertNull(ShadowToast.getLatestToast())
        assertEquals(sent, mails().size)

        field.type("nobody-${UUID.randomUUID()}@example.com")
        tap(ViewIds.continue_button)
        until { ShadowToast.getLatestToast() != null }
        assertEquals(sent, mails().size)

        field.type(email)
        tap(ViewIds.continue_button)
        until { ShadowToast.getTextOfLatestToast() == context.getString(R.string.resetPassowordSuccess).format(email) }
        assertTrue(mails().last().startsWith("$email: Reset your password"))

        tap(ViewIds.back_login)
        assertEquals(R.id.login, at())
        assertTrue(activity.findViewById<View>(ViewIds.forgot_password)!!.isShown)
    }

    @Test
    fun `after sign-up the wait screen re-sends the verification mail and waits, then logs in once the link is opened and routes to number verification`() {
        tap(ViewIds.sign_up_button)
        val (name, mail, password) = fields()
        name.type("Ann")
        mail.type(email)
        password.type("secret-pass")
        tap(ViewIds.continue_button)
        until { at() == R.id.emailAuthentication }

        tap(ViewIds.resend_button)
        until { mails().count { it.startsWith("$email: Verify") } == 2 }
        val unverified = System.currentTimeMillis() + 4_000
        until { System.currentTimeMillis() > unverified }
        assertEquals(R.id.emailAuthentication, at())

        LocalBackend.openLink(email)
        until { at() == R.id.numberVerification }
        assertEquals(email, UserStorage.loadUser(context)!!.email)
    }
}
