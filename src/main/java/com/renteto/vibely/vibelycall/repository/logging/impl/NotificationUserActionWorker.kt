package com.renteto.vibely.vibelycall.repository.logging.impl

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Resends a notification action that CallLoggingRemote.observePhoneSync failed to send.
 */
class NotificationUserActionWorker(context: Context, workerParams: WorkerParameters) :
    RxWorker(context, workerParams), KoinComponent {

    override fun createWork(): Single<Result> {
        val apiClient: VibelyApi by inject()
        val action = NotificationAction(inputData.getLong("timestamp", -1), inputData.getString("user_action")!!)

        return apiClient.sendNotificationAction(action).ignoreElements().toSingleDefault(Any()).map {
            Result.success()
        }.onErrorReturn {
            Bugsnag.notify(it)
            Result.retry()
        }
    }
}
