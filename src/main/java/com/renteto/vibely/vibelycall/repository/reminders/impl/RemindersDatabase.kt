/*
 * Keeps reminders in the default Realm and runs every read and write on the RxJava io scheduler.
 * Each call opens a Realm instance and closes it before returning. Callers get plain Reminder
 * models, mapped from ReminderEntity rows, so results stay usable after the instance closes.
 * Reminders are created from a caller id and a time, listed, looked up or deleted by id. Clearing
 * old reminders is not done inline. Instead it is handed to a periodic WorkManager job, whose
 * worker resolves RemoveOldRemindersUseCase through Koin.
 */
package com.renteto.vibely.vibelycall.repository.reminders.impl

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.notes.NoteLocalSource
import com.renteto.vibely.vibelycall.models.reminder2.Reminder
import com.renteto.vibely.vibelycall.models.reminder2.ReminderEntity
import com.renteto.vibely.vibelycall.models.reminder.mapper.toDbEntity
import com.renteto.vibely.vibelycall.models.reminder.mapper.toReminder
import com.renteto.vibely.vibelycall.usecases.postcall.RemoveOldRemindersUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class RemindersDatabase(
    private val context: Context
) : NoteLocalSource {

    class RemoveOldRemindersWorker(
        context: Context,
        workerParams: WorkerParameters
    ) : Worker(context, workerParams), KoinComponent {

        /**
         * The use case is resolved inside the try, so a failure to inject is caught as well. Any
         * exception is reported to Bugsnag, and retry() asks WorkManager to run the job again
         * later. The result is success only when remove() returns normally.
         */
        override fun doWork(): ListenableWorker.Result {
            return try {
                val removeOldRemindersUseCase: RemoveOldRemindersUseCase by inject()
                removeOldRemindersUseCase.remove()
                ListenableWorker.Result.success()
            } catch (e: Exception) {
                Bugsnag.notify(e)
                ListenableWorker.Result.retry()
            }
        }
    }

    override fun findNoteAfter(callerId: String, time: Long): Single<Reminder> {
        return Single.fromCallable(Callable {
            // The creation time doubles as the reminder id.
            val reminder = Reminder(
                System.currentTimeMillis().toString(),
                callerId,
                time
            )
            // The emitted value is the unmanaged reminder built above, not a Realm object, so it
            // stays valid after use closes the instance. The Single emits only after the insert
            // transaction commits. If the insert throws, the Single errors instead.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    it.insert(reminder.toDbEntity())
                }
            }
            reminder
        }).subscribeOn(Schedulers.io())
    }

    override fun getAllNotes(): Single<List<Reminder>> = Single.fromCallable(
        Callable {
            // The map to Reminder runs before the instance closes, because managed results cannot
            // be read after that. An empty table yields an empty list.
            Realm.getDefaultInstance().use { realm ->
                realm.where(ReminderEntity::class.java)
                    .apply {
                        // Ascending order puts the earliest reminder time first.
                        sort("time", Sort.ASCENDING)
                    }
                    .findAll()
                    .map { it.toReminder() }
            }
        }).subscribeOn(Schedulers.io())

    override fun findNoteById(id: String): Maybe<Reminder> {
        return Maybe.fromCallable<Reminder>(Callable {
            // findFirst returns null when no row has this id. Maybe.fromCallable then completes
            // empty rather than erroring.
            Realm.getDefaultInstance().use { realm ->
                realm.where(ReminderEntity::class.java)
                    .and()
                    .equalTo("id", id)
                    .findFirst()
                    ?.let { it.toReminder() }
            }
        })
            .subscribeOn(Schedulers.io())
    }

    override fun saveNote(reminder: Reminder): Completable {
        return Completable.fromAction(Action {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Deletion happens inside the transaction. When no row matches, ?. skips it
                    // and the Completable still completes.
                    realm.where(ReminderEntity::class.java)
                        .and()
                        .equalTo("id", reminder.id)
                        .findFirst()
                        ?.deleteFromRealm()
                }
            }
        })
            .subscribeOn(Schedulers.io())
    }

    // Schedules a daily job, kept unique by name, that removes old reminders.
    override fun clearNotes() {
        // The job runs only while the device is both charging and idle, so it may be delayed well
        // past one day.
        val constraints = Constraints.Builder()
            .setRequiresCharging(true)
            .setRequiresDeviceIdle(true)
            .build()

        val deletionRequest =
            PeriodicWorkRequest.Builder(RemoveOldRemindersWorker::class.java, 1, TimeUnit.DAYS)
                .setConstraints(constraints)
                .build()

        // KEEP leaves a job already enqueued under this name untouched. Repeated calls therefore
        // neither reset its schedule nor add a second job.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "removeOldReminders",
            ExistingPeriodicWorkPolicy.KEEP,
            deletionRequest
        )
    }
}
