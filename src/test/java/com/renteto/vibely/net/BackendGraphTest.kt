package com.renteto.vibely.net

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.renteto.vibely.domain.AppGraph
import com.renteto.vibely.vibelycall.api.interceptors.CallServiceImpl
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.models.User
import com.renteto.vibely.vibelycall.repository.logging.impl.CallLoggingRemote
import com.renteto.vibely.vibelycall.repository.logging.impl.CallReportWorker
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackendGraphTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun `a call report the backend can't take is queued for its worker, calendar events cut to WorkManager's limit`() {
        AppGraph.start()
        System.setProperty("vibely.url", "http://127.0.0.1:1")
        val down = try { CallServiceImpl(context) } finally { AppGraph.pointAtBackend() }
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
