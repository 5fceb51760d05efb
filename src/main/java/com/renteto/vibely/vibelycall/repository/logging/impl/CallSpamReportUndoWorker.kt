/*
 * Runs as a WorkManager job that asks the API to undo an earlier spam report, identified only by
 * its timestamp. A failed call is reported to Bugsnag and returns retry, so WorkManager
 * reschedules the job.
 */
package com.renteto.vibely.vibelycall.repository.logging.impl

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.data.logging.CallSpamReportUndo
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

class CallSpamReportUndoWorker(context: Context, workerParams: WorkerParameters) :
    RxWorker(context, workerParams), KoinComponent {

    override fun createWork(): Single<Result> {
        val apiClient: VibelyApi by inject()
        val timestamp = inputData.getLong("timestamp", -1)
        val payload = CallSpamReportUndo(timestamp)

        // Only completion matters here: any emitted items are dropped and completion becomes
        // success.
        return apiClient.undoCallSpamReport(payload).ignoreElements().toSingleDefault(Any()).map {
            Result.success()
        }.onErrorReturn {
            Bugsnag.notify(it)
            Result.retry()
        }
    }
}
