package com.renteto.vibely.domain

import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.renteto.vibely.vibelycall.notes.NoteLocalSource
import com.renteto.vibely.vibelycall.repository.reminders.impl.RemindersDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors

/** Workers of the background-work table run by the app's own WorkManager. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before fun startGraph() {
        AppGraph.start()
        // What Android does at process start: the application runs in its default process (named
        // after the package) and the manifest's start-up provider initialises WorkManager.
        context.applicationInfo.processName = context.packageName
        // WorkManager keeps one instance per process; this test's Application starts a fresh one,
        // as the manifest's start-up provider does in a new process.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(),
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())))
    }

    @After fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        stopKoin()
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
}
