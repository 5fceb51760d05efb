/*
 * Runs as a WorkManager job that sends one spam report, built from the timestamp, comment, label
 * and spam flag in inputData, through VibelyApi.reportCallSpam. Completion maps to success; an
 * error is reported to Bugsnag and returns retry.
 */
package com.renteto.vibely.vibelycall.repository.logging.impl

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

class CallSpamReportWorker(context: Context, workerParams: WorkerParameters) :
    RxWorker(context, workerParams), KoinComponent {

    override fun createWork(): Single<Result> {
        val apiClient: VibelyApi by inject()
        val timestamp = inputData.getLong("timestamp", -1)
        // The comment and label keys must be present, or the !! throws before the request is
        // built.
        val comment = inputData.getString("comment")!!
        val flag = inputData.getString("label")!!
        // An absent is_spam key counts as a spam report.
        val isSpam = inputData.getBoolean("is_spam", true)
        val payload = CallSpamReport(timestamp, isSpam, flag, comment)

        // Response items are ignored, and success depends only on the call completing without
        // error.
        return apiClient.reportCallSpam(payload).ignoreElements().toSingleDefault(Any()).map {
            Result.success()
        }.onErrorReturn {
            Bugsnag.notify(it)
            Result.retry()
        }
    }
}
