package com.renteto.vibely.net

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.vibelycall.account.AccountRepository
import com.renteto.vibely.vibelycall.api.interceptors.CallServiceImpl
import com.renteto.vibely.vibelycall.auth.password.PasswordResetRepository
import com.renteto.vibely.vibelycall.authentication.EmailLoginUseCase
import com.renteto.vibely.vibelycall.authentication.GoogleLoginUseCase
import com.renteto.vibely.vibelycall.authentication.LogoutUseCase
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.notes.NoteRemoteSource
import com.renteto.vibely.vibelycall.referrer.ReferrerProvider
import com.renteto.vibely.vibelycall.registration.GoogleAuthenticator
import com.renteto.vibely.vibelycall.registration.UserRegistrar
import com.renteto.vibely.vibelycall.repository.SyncActions
import com.renteto.vibely.vibelycall.repository.logging.impl.CallLoggingRemote
import com.renteto.vibely.vibelycall.repository.logging.impl.CallReportWorker
import com.renteto.vibely.vibelycall.signin.SignInHandler
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import com.renteto.vibely.vibelycall.verification.VerifyRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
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

@RunWith(RobolectricTestRunner::class)
class BackendGraphTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        LocalBackend.server
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `the app's Koin builds the sign-in, account, report and referrer parts`() {
        val koin = KoinContextHandler.get()
        listOf(EmailLoginUseCase::class, GoogleLoginUseCase::class, UserRegistrar::class, GoogleAuthenticator::class,
            SignInHandler::class, LogoutUseCase::class, PasswordResetRepository::class, VerifyRepository::class,
            AccountRepository::class, CallReportSyncApi::class, ReferrerProvider::class, SyncActions::class,
            NoteRemoteSource::class).forEach { koin.get<Any>(it, null, null) }
    }

    @Test
    fun `a call report the backend can't take is queued for its worker, calendar events cut to WorkManager's limit`() {
        AppGraph.start()
        System.setProperty("vibely.url", "http://127.0.0.1:1")
        val down = try { CallServiceImpl(context) } finally { System.setProperty("vibely.url", LocalBackend.server.url()) }
        UserStorage.saveUser(User("ann@example.com", null, "access", "refresh"), context)
        val events = "e".repeat(20000)
        val report = RemoteCallReport("incoming", 7L, 5, "+15550400001", null, false, "ALLOW", "none", "", false, "normal", 3, events)
        val error = CallLoggingRemote(context, down).observeCallReport(report).ignoreElements().blockingGet()
        assertTrue(error.toString(), error is java.io.IOException)

        val dao = (WorkManager.getInstance(context) as WorkManagerImpl).workDatabase.workSpecDao()
        val queued = Single.fromCallable {
            repeat(50) { if (dao.getAllWorkSpecIds().isEmpty()) Thread.sleep(100) }
            dao.getAllWorkSpecIds().map { dao.getWorkSpec(it)!! }.single { it.workerClassName == CallReportWorker::class.java.name }.input
        }.subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("+15550400001", queued.getString("caller"))
        assertTrue(queued.getString("calendar_events")!!.length in 1 until events.length)
    }
}
