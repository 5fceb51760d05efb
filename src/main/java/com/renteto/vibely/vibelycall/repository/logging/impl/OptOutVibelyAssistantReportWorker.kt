/*
 * Retries, in the background, the session refresh that CallLoggingRemote.clearReports queues after
 * a failure. The first emitted item, or a default when the stream is empty, counts as success. Any
 * error is reported to Bugsnag and returns retry, which reschedules the job using the linear
 * backoff set when it was enqueued.
 */
package com.renteto.vibely.vibelycall.repository.logging.impl

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.api.VibelyApi
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

class OptOutVibelyAssistantReportWorker(context: Context, workerParams: WorkerParameters)
    : RxWorker(context, workerParams), KoinComponent {

    override fun createWork(): Single<Result> {
        val apiClient: VibelyApi by inject()

        return apiClient.refreshSession().first(Any())
            .map { Result.success() }
            .onErrorReturn { t ->
                Bugsnag.notify(t)
                Result.retry()
            }
    }
}
