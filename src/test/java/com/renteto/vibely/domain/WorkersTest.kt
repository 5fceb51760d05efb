package com.renteto.vibely.domain

import com.renteto.vibely.ui.booking.availability.Weekday
import com.renteto.vibely.vibelycall.api.ApiClient
import com.renteto.vibely.vibelycall.bookSetting.BookSettingUseCase
import com.renteto.vibely.vibelycall.interactors.CallStreams
import com.renteto.vibely.vibelycall.models.availability.AvailabilityDay
import com.renteto.vibely.vibelycall.models.availability.AvailabilityHours
import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import com.renteto.vibely.vibelycall.models.report.CallerUrgentBody
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactsRemote
import com.renteto.vibely.vibelycall.repository.logging.impl.ReferrerLoggingRemote
import com.renteto.vibely.vibelycall.repository.reminders.impl.RemindersRemote
import com.renteto.vibely.vibelycall.repository.user.impl.UserRemote
import com.renteto.vibely.vibelycall.usecases.postcall.BookPostCallUseCase
import com.renteto.vibely.vibelycall.usecases.postcall.GetPostCallOptionBodyUseCase
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.renteto.vibely.vibelycall.notes.NoteLocalSource
import com.renteto.vibely.vibelycall.repository.reminders.impl.RemindersDatabase
import com.renteto.vibely.net.LocalBackend
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.api.interceptors.CallServiceImpl
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.CallSpamReportUndo
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.store.PendingCallStore
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.repository.logging.impl.CallLoggingRemote
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Workers of the background-work table run by the app's own WorkManager. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val context = RuntimeEnvironment.getApplication()

    private val backend = LocalBackend.server
    /** The app's backend client while the backend can't be reached. */
    private lateinit var down: VibelyApi

    @Before fun startGraph() {
        AppGraph.start()
        System.setProperty("vibely.url", "http://127.0.0.1:1")
        try { down = CallServiceImpl(context) } finally { AppGraph.pointAtBackend() }
    }

    @After fun tearDown() = stopKoin()

    private fun logIn(): String {
        val api = AppGraph.get<VibelyApi>()
        val email = "worker-${UUID.randomUUID()}@example.com"
        api.fetchVibes(RegisterRequest("Ann", email, "secret-pass")).blockingSubscribe()
        LocalBackend.openLink(email)
        val tokens = api.loginWithEmail(EmailLoginRequest(email, "secret-pass")).blockingFirst()
        UserStorage.saveUser(User(email, null, tokens.access_token, tokens.refresh_token), context)
        return email
    }

    /** Waits until WorkManager has run every queued work to its end; gives the state of each worker class. */
    private fun awaitQueued(): Map<String, WorkInfo.State> {
        val dao = (WorkManager.getInstance(context) as WorkManagerImpl).workDatabase.workSpecDao()
        val end = System.currentTimeMillis() + 10000
        var specs = emptyList<androidx.work.impl.model.WorkSpec>()
        while (System.currentTimeMillis() < end) {
            specs = Single.fromCallable { dao.getAllWorkSpecIds().map { dao.getWorkSpec(it)!! } }
                .subscribeOn(Schedulers.io()).blockingGet()
            if (specs.isNotEmpty() && specs.all { it.state.isFinished })
                return specs.associate { it.workerClassName.substringAfterLast('.') to it.state }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        throw AssertionError("the queued work did not run: " + specs.map { it.workerClassName + " " + it.state + " " + it.runAttemptCount })
    }

    /** Enqueues the worker and waits until WorkManager has run it. */
    private fun run(worker: Class<out ListenableWorker>): WorkInfo {
        val request = OneTimeWorkRequest.Builder(worker).build()
        val manager = WorkManager.getInstance(context)
        manager.enqueue(request)
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            val info = manager.getWorkInfoById(request.id).get()
            if (info.state.isFinished) return info
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        throw AssertionError("$worker did not run")
    }

    @Test
    fun `the old-reminders worker deletes reminders older than a week and keeps the newer ones`() {
        val reminders = AppGraph.get<NoteLocalSource>()
        val old = reminders.findNoteAfter("caller-old", 1_000L).blockingGet()
        Thread.sleep(2)
        val recent = reminders.findNoteAfter("caller-new", System.currentTimeMillis() + 3_600_000L).blockingGet()

        assertEquals(WorkInfo.State.SUCCEEDED, run(RemindersDatabase.RemoveOldRemindersWorker::class.java).state)

        val end = System.currentTimeMillis() + 5000
        while (reminders.findNoteById(old.id).blockingGet() != null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertNull(reminders.findNoteById(old.id).blockingGet())
        assertEquals(recent, reminders.findNoteById(recent.id).blockingGet())
    }

    @Test
    fun `reports the backend could not take are resent by their workers once it answers`() {
        val email = logIn()
        val remote = CallLoggingRemote(context, down)
        remote.observeCallReport(RemoteCallReport("incoming", 1000L, 5, "+15550500001", null, false, "ALLOW", "none", "", false, "normal", 3, ""))
            .ignoreElements().onErrorComplete().blockingAwait()
        remote.observeSpamReport(CallSpamReport(1000L, true, "scam", "pushy")).ignoreElements().onErrorComplete().blockingAwait()
        AppGraph.get<CallReportSyncApi>().submitSpamReport(CallSpamReport(3000L, true, "scam", "")).blockingAwait()
        remote.observeSpamUndo(CallSpamReportUndo(3000L)).ignoreElements().onErrorComplete().blockingAwait()
        remote.observePhoneSync(NotificationAction(2000L, "dismissed")).blockingSubscribe()
        remote.clearReports().onErrorComplete().blockingAwait()
        remote.observeContactSync(AppGraph.get<CallStreams>().observeRecentCalls().blockingGet()).ignoreElements().onErrorComplete().blockingAwait()

        assertEquals(setOf(WorkInfo.State.SUCCEEDED), awaitQueued().values.toSet())
        val record = backend.dump(email)
        assertEquals("+15550500001", record["callLogs"].asJsonArray.single().asJsonObject["caller"].asString)
        assertEquals(setOf("1000"), record["spamReports"].asJsonObject.keySet())
        assertEquals("dismissed", record["actions"].asJsonArray.single().asJsonObject["user_action"].asString)
        assertFalse(record["assistant"].asBoolean)
        assertEquals("initial", record["dumps"].asJsonArray.single().asJsonObject["kind"].asString)
    }

    @Test
    fun `post-call requests the backend could not take are resent by their workers, the booking rebuilt from the availabilities`() {
        val email = logIn()
        val caller = "+15550500002"
        AppGraph.get<BookSettingUseCase>().addEventAvailability(AvailabilitySchedule(Weekday.values().indices.map { AvailabilityDay(it, it) },
            AvailabilityHours(1, "12:00 AM", "11:45 PM"))).blockingAwait()
        val option = AppGraph.get<GetPostCallOptionBodyUseCase>().getPostCallOptionBody(caller).blockingGet()
        val remote = RemindersRemote(context, ApiClient(down))
        remote.syncNotes(CallerNumber(caller)).ignoreElements().onErrorComplete().blockingAwait()
        remote.updateRemoteNote(caller, AppGraph.get<BookPostCallUseCase>().getBookOption(caller).blockingGet()).ignoreElements().onErrorComplete().blockingAwait()
        remote.fetchRemoteNote(option).ignoreElements().onErrorComplete().blockingAwait()
        remote.pushNote(option).ignoreElements().onErrorComplete().blockingAwait()

        assertEquals(4, awaitQueued().filterValues { it == WorkInfo.State.SUCCEEDED }.size)
        val record = backend.dump(email)
        assertEquals(caller, record["bookings"].asJsonArray.single().asJsonObject["caller"].asString)
        assertEquals(2, record["reminders"].asJsonArray.count { it.asJsonObject["caller"].asString == caller })
        assertEquals(caller, record["tryLater"].asJsonArray.single().asJsonObject["caller"].asString)
    }

    @Test
    fun `the push token, urgent caller and install referrer are resent by their workers`() {
        val email = logIn()
        System.setProperty("vibely.installReferrer", "utm_source=worker")
        try {
            UserRemote(context, down).fetchSession("push-token-9").ignoreElements().onErrorComplete().blockingAwait()
            ContactsRemote(context, down).saveRecord(CallerUrgentBody("+15550500003")).onErrorComplete().blockingAwait()
            ReferrerLoggingRemote(context, down).uploadReportBody(ReferrerDetailsBody("utm_source=worker", 1, 2)).onErrorComplete().blockingAwait()
            assertEquals(setOf(WorkInfo.State.SUCCEEDED), awaitQueued().values.toSet())
        } finally { System.clearProperty("vibely.installReferrer") }
        val record = backend.dump(email)
        assertEquals("push-token-9", record["notificationId"].asString)
        assertEquals(listOf("+15550500003"), record["urgent"].asJsonArray.map { it.asString })
        assertEquals("utm_source=worker", record["referral"].asJsonObject["referral"].asString)
    }

    @Test
    fun `a caller marked urgent is reset by its worker thirty minutes later`() {
        val contacts = AppGraph.get<PendingCallStore>()
        contacts.insert(Contact("7", "Dan", nextCallIsUrgent = true)).blockingAwait()
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("urgent_call_worker_7")
        while (work.get().isEmpty()) Thread.sleep(20)
        assertTrue(contacts.findById("7").blockingGet().nextCallIsUrgent)

        // Half an hour passes (the work was enqueued 31 minutes ago) and Android wakes WorkManager.
        val manager = WorkManager.getInstance(context) as WorkManagerImpl
        Single.fromCallable {
            manager.workDatabase.workSpecDao().setLastEnqueuedTime(work.get().single().id.toString(), System.currentTimeMillis() - 31 * 60_000)
            manager.rescheduleEligibleWork()
        }.subscribeOn(Schedulers.io()).blockingGet()
        val end = System.currentTimeMillis() + 5000
        while (contacts.findById("7").blockingGet().nextCallIsUrgent && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertFalse(contacts.findById("7").blockingGet().nextCallIsUrgent)
    }

    @Test
    fun `the daily data dump and the top-contact count run when Android starts their periodic jobs`() {
        val email = logIn()
        AppGraph.get<CallStreams>().acceptCall().blockingAwait()
        AppGraph.get<PendingCallStore>().clear().blockingAwait()
        val manager = WorkManager.getInstance(context) as WorkManagerImpl
        for (name in listOf("dailyDataSync", "calculateTopContacts")) {
            // The phone is idle and charging: the job scheduler starts the job.
            while (manager.getWorkInfosForUniqueWork(name).get().isEmpty()) Thread.sleep(20)
            val id = manager.getWorkInfosForUniqueWork(name).get().single().id.toString()
            manager.startWork(StartStopToken(WorkGenerationalId(id, 0)))
            val dao = manager.workDatabase.workSpecDao()
            val end = System.currentTimeMillis() + 5000
            while (Single.fromCallable { dao.getWorkSpec(id)!!.periodCount }.subscribeOn(Schedulers.io()).blockingGet() == 0) {
                assertTrue(name, System.currentTimeMillis() < end)
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
        }
        assertEquals("daily", backend.dump(email)["dumps"].asJsonArray.single().asJsonObject["kind"].asString)
    }
}
