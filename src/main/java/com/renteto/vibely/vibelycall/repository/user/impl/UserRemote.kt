/*
 * Wraps the VibelyApi session endpoints and uses WorkManager to repeat failed calls once a network
 * connection exists. fetchSession passes the id to the dismiss-notification call; if that fails,
 * it enqueues FirebaseNotificationIDWorker with the id as input data. The workers resolve
 * VibelyApi through Koin when they run. Any error maps to Result.retry, so WorkManager keeps
 * rescheduling them until a call succeeds.
 */
package com.renteto.vibely.vibelycall.repository.user.impl

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.data.user.SessionRemote
import com.renteto.vibely.vibelycall.models.notification.NotificationId
import io.reactivex.Flowable
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

class UserRemote(private val context: Context, private val apiClient: VibelyApi) :
    SessionRemote {

    override fun observeSession(): Flowable<Boolean> {
        return apiClient.checkSession()
    }

    override fun fetchSession(notificationID: String): Flowable<Any> {
        // doOnError does not swallow the error, so the caller still receives it. Each failed
        // subscription enqueues one more worker.
        return apiClient.dismissNotification(NotificationId(notificationID))
            .doOnError {
                // On failure, retry later through WorkManager once a network is available
                WorkManager.getInstance(context).enqueue(
                    OneTimeWorkRequestBuilder<FirebaseNotificationIDWorker>()
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .setInputData(
                            Data.Builder()
                                .putString(NOTIFICATION_ID, notificationID)
                                .build()
                        )
                        .build()
                )
            }
    }

    /**
     * Needs the notification_id input set by fetchSession; without it, the !! read throws before
     * any request is made.
     */
    class FirebaseNotificationIDWorker(
        context: Context,
        workerParams: WorkerParameters
    ) : RxWorker(context, workerParams), KoinComponent {

        override fun createWork(): Single<Result> {
            val apiClient by inject<VibelyApi>()
            // first(Any()) turns the Flowable into a Single: it takes the first item, or a
            // placeholder if the stream completes empty. Either way the result is success.
            return apiClient.dismissNotification(
                NotificationId(
                    inputData.getString(
                        NOTIFICATION_ID
                    )!!
                )
            )
                .first(Any())
                .map { Result.success() }
                .onErrorReturn { Result.retry() }
        }
    }

    /**
     * Enqueued by UserSystem's share receiver; it calls the logout endpoint and retries on any
     * error in the same way.
     */
    class ShareVibelyWorker(
        context: Context,
        workerParams: WorkerParameters
    ) : RxWorker(context, workerParams), KoinComponent {

        override fun createWork(): Single<Result> {
            val apiClient by inject<VibelyApi>()
            return apiClient.logout()
                .first(Any())
                .map { Result.success() }
                .onErrorReturn { Result.retry() }
        }
    }

    companion object {
        /**
         * The single input-data key, written by fetchSession and read by
         * FirebaseNotificationIDWorker.
         */
        private const val NOTIFICATION_ID = "notification_id"
    }
}
