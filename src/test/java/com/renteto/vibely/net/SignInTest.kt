package com.renteto.vibely.net

import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Tasks
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.authentication.impl.GoogleLoginUseCaseImpl
import com.renteto.vibely.vibelycall.data.auth.AuthRepository
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.registration.impl.GoogleAuthenticatorImpl
import com.renteto.vibely.vibelycall.signin.GoogleSignInHandler
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val context = RuntimeEnvironment.getApplication()
    private val email = "user-${UUID.randomUUID()}@example.com"
    private lateinit var api: VibelyApi
    private lateinit var repository: AuthRepository

    @Before
    fun start() {
        AppGraph.start()
        api = KoinContextHandler.get().get()
        repository = KoinContextHandler.get().get()
        UserStorage.saveUser(User(), context)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `a Google account handed in signs up through the backend and keeps the session`() {
        fun b64(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val idToken = b64("""{"alg":"none"}""") + "." + b64("""{"sub":"g-42","email":"$email","name":"Ann Lee"}""") + "."
        val account = GoogleSignInAccount.zaa("""{"id":"g-42","tokenId":"$idToken","email":"$email","displayName":"Ann Lee",
            "givenName":"Ann","familyName":"Lee","expirationTime":${Long.MAX_VALUE / 1000},"obfuscatedIdentifier":"g-42","grantedScopes":["email","profile"]}""")
        val result = GoogleSignInHandler().parseSignInResult(Tasks.forResult(account))!!

        val signedUp = GoogleAuthenticatorImpl(repository).authenticate(result).blockingFirst()
        val loggedIn = GoogleLoginUseCaseImpl(repository).loginWithGoogle(result).blockingFirst()
        assertEquals(false, signedUp.isPhoneVerified || loggedIn.isPhoneVerified)
        val user = UserStorage.loadUser(context)!!
        assertEquals(email, user.email)
        assertEquals("Ann Lee", api.getConfig().blockingFirst().name)
    }
}
