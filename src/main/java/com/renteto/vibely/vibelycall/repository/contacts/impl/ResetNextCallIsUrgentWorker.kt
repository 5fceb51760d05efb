/*
 * A background job that clears the nextCallIsUrgent flag on one stored contact, whose id arrives
 * as "contact_id" in the work input. An unknown id completes with success, and a failure during
 * the lookup or the write is reported to Bugsnag and the work is retried.
 */
package com.renteto.vibely.vibelycall.repository.contacts.impl

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.store.PendingCallStore
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

class ResetNextCallIsUrgentWorker(context: Context, workerParams: WorkerParameters):
    RxWorker(context, workerParams), KoinComponent {

    override fun createWork(): Single<Result> {
        // The id must be present in the input data; if it is absent, !! throws before the Single
        // exists, so onErrorReturn cannot catch it.
        val contactId = inputData.getString("contact_id")!!
        val database: PendingCallStore by inject()
        // An empty lookup makes flatMapCompletable complete without a write, which still maps to
        // success.
        return database.findById(contactId)
            .flatMapCompletable { contact ->
                database.insert(contact.copy(nextCallIsUrgent = false))
            }
            .toSingleDefault(Result.success())
            .onErrorReturn {
                Bugsnag.notify(it)
                Result.retry()
            }
    }
}
