/*
 * Saves and looks up contacts, reading single contacts and blacklisted ids through contactDao and
 * the full call list from the default Realm. Inserts and updates go through contactDao and, once
 * they finish, schedule or cancel a delayed worker that resets a contact's urgent flag. Write
 * errors are sent to Bugsnag and then swallowed, so callers of insert and save always see
 * completion. Top-contact ids are kept as a string set in private shared preferences:
 * saveTopContactIds writes it, and getTopContactIds and isTopContact read it.
 */
package com.renteto.vibely.vibelycall.repository.contacts.impl

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.contactmanagement.TopContactsUseCase
import com.renteto.vibely.vibelycall.models.contact.Contact
import com.renteto.vibely.vibelycall.models.mapping2.toContact
import com.renteto.vibely.vibelycall.models.mapping2.toRoomEntity
import com.renteto.vibely.vibelycall.models.storage.ContactRealmObject
import com.renteto.vibely.vibelycall.store.PendingCallStore
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Date
import java.util.concurrent.TimeUnit

class ContactsDataBase(
    private var context: Context,
    private val contactDao: ContactQueries
) : PendingCallStore {

    private val preferencesName: String = "ContactsSharedPreferences"
    private val idsKey: String = "key_ids"

    /**
     * Runs TopContactsUseCase on each scheduled run; success maps to Result.success, while any
     * error is sent to Bugsnag and turned into retry so WorkManager runs the work again later.
     */
    class TopContactWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams), KoinComponent {
        override fun createWork(): Single<Result> {
            val calculateTopContactsUseCase: TopContactsUseCase by inject()

            return calculateTopContactsUseCase.get()
                .map { Result.success() }
                .onErrorReturn {
                    Bugsnag.notify(it)
                    Result.retry()
                }
        }
    }

    /**
     * Keeps at most one pending reset per contact because the tag embeds the contact id, e.g. id
     * "42" gives "urgent_call_worker_42"; an urgent contact gets a fresh 30-minute reset and a
     * non-urgent one cancels any reset still pending.
     */
    private fun scheduleUrgentCallWorker(contact: Contact) {
        val tag = "urgent_call_worker_${contact.id}"
        if (contact.nextCallIsUrgent) {
            val dataMap = hashMapOf<String, Any>("contact_id" to contact.id)
            val inputData = Data.Builder().putAll(dataMap).build()

            val resetUrgentWorkerRequest = OneTimeWorkRequest.Builder(ResetNextCallIsUrgentWorker::class.java)
                .setInputData(inputData)
                .setInitialDelay(30, TimeUnit.MINUTES)
                .addTag(tag)
                .build()

            val workManager = WorkManager.getInstance(context)

            // The request is unique work named by the tag, so a new save replaces the earlier
            // request and the cancel below finds it.
            workManager.cancelUniqueWork(tag)
            workManager.enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, resetUrgentWorkerRequest)
        } else {
            WorkManager.getInstance(context).cancelUniqueWork(tag)
        }
    }

    override fun findById(id: String): Maybe<Contact> =
        contactDao.findContactById(id)
            .map { it.toContact() }
            .subscribeOn(Schedulers.io())

    /**
     * Unlike findById, this reads every stored contact synchronously on the calling thread; use
     * closes the Realm instance once the mapping has run.
     */
    override fun getCalls(): List<Contact> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(ContactRealmObject::class.java).findAll().map { it.toContact() }.toList()
        }
    }

    /**
     * Scheduling runs only after the write completes, so a failed insert never enqueues or cancels
     * a reset.
     */
    override fun insert(contact: Contact): Completable {
        return contactDao.insert(contact.toRoomEntity())
            .doOnComplete { scheduleUrgentCallWorker(contact) }
            .doOnError { Bugsnag.notify(it) }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
    }

    override fun save(contact: Contact): Completable {
        val contactRoom = contact.toRoomEntity()
        // Only save stamps updatedAt; insert stores the entity as it was mapped.
        contactRoom.updatedAt = Date(System.currentTimeMillis())
        return contactDao.update(contactRoom)
            .doOnComplete { scheduleUrgentCallWorker(contact) }
            .doOnError { Bugsnag.notify(it) }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The preferences are read when this method is called, not on subscription, so subscribers get
     * the ids stored at call time; with no stored set it emits nothing.
     */
    override fun getTopContactIds(): Flowable<String> {
        val idsSet = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
            .getStringSet(idsKey, setOf())!!

        return Flowable.fromIterable(idsSet)
    }

    override fun saveTopContactIds(ids: List<String>) {
        val sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        // This replaces the whole stored set with the given ids.
        sharedPreferences.edit().putStringSet(idsKey, ids.toSet()).apply()
    }

    override fun isTopContact(id: String): Boolean {
        val sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        val ids = sharedPreferences.getStringSet(idsKey, setOf())!!.toList()
        return ids.contains(id)
    }

    /**
     * Enqueues a TopContactWorker that repeats every day and runs only when battery and storage
     * are not low; KEEP leaves an already scheduled "calculateTopContacts" job alone, so repeated
     * calls do not restart its period.
     */
    override fun clear(): Completable =
        Completable.fromCallable {
            val constraints =
                Constraints.Builder().setRequiresBatteryNotLow(true).setRequiresStorageNotLow(true).build()

            val workRequest =
                PeriodicWorkRequest.Builder(TopContactWorker::class.java, 1, TimeUnit.DAYS).setConstraints(constraints)
                    .build()

            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "calculateTopContacts",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        }.subscribeOn(Schedulers.io())

    /**
     * Flattens the list of blacklisted contacts into one emission per id.
     */
    override fun getIds(): Flowable<String> {
        return contactDao.findBlackListedContacts()
            .flatMapPublisher { Flowable.fromIterable(it) }
            .map { it.id }
            .subscribeOn(Schedulers.io())
    }
}
