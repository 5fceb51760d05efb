/*
 * Uploads referrer details to the API and, when that call fails, queues a one-time ReferrerWorker
 * that needs a network connection and retries with a linear 10-second backoff. doOnError does not
 * consume the error, so the subscriber still receives it after the job is queued.
 */
package com.renteto.vibely.vibelycall.repository.logging.impl

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.data.logging.ReportUploadApi
import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody
import com.renteto.vibely.vibelycall.referrer.ReferrerProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

class ReferrerLoggingRemote(
    private val context: Context,
    private val apiClient: VibelyApi) : ReportUploadApi {

    override fun uploadReportBody(referrerDatails: ReferrerDetailsBody): Completable =
        apiClient.sendReferrerDetails(referrerDatails)
            .doOnError(Consumer {
                // The failed referrerDatails body is not handed to the worker; the request carries
                // no input data.
                val request = OneTimeWorkRequest.Builder(ReferrerWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .build()

                WorkManager.getInstance(context).enqueue(request)
            })

    /**
     * Instead of resending the failed body, the worker calls ReferrerProvider.fetchReferrer.
     * toSingleDefault turns that Completable's completion into a value, so completion maps to
     * success, and any error maps to retry without being reported.
     */
    class ReferrerWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams), KoinComponent {
        override fun createWork(): Single<Result> {
            val usecase: ReferrerProvider by inject()
            return usecase.fetchReferrer()
                .toSingleDefault(Any())
                .map { Result.success() }
                .onErrorReturn { Result.retry() }
        }
    }
}
