/*
 * Sends call reports, notification actions, spam reports and undos, and contact data to the remote
 * API, and falls back to WorkManager when a call fails. Each observe method subscribes to a
 * VibelyApi call. In doOnError it packs the request's fields, if any, into work Data and enqueues
 * a one-time worker that needs a network connection and retries with a linear 10-second backoff.
 * Spam reports and undos for the same call share one tag, so enqueuing either cancels any job
 * still pending for that timestamp. flushReports swaps the incremental sync jobs for one daily
 * periodic sync, and clearReports queues an opt-out retry when the session refresh fails.
 */
package com.renteto.vibely.vibelycall.repository.logging.impl

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.data.logging.CallReportApi
import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.CallSpamReportUndo
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.models.report.NecessaryData
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import com.renteto.vibely.vibelycall.utilities.impl.PayloadShrinker
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The Context is used only to obtain the WorkManager instance; all network calls go through
 * apiClient.
 */
class CallLoggingRemote(
    private val context: Context,
    private val apiClient: VibelyApi
) : CallReportApi {

    private val tag = "CallLoggingRemote"

    /**
     * Nothing is scheduled until the returned Completable is subscribed, and the scheduling then
     * runs on the io scheduler. The periodic job waits until the device is on a network, charging,
     * idle and not low on battery.
     */
    override fun flushReports(): Completable =
        Completable.fromCallable {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(true)
                .setRequiresDeviceIdle(true)
                .setRequiresBatteryNotLow(true)
                .build()
            val once = PeriodicWorkRequest.Builder(DailyDataSyncWorker::class.java, 1, TimeUnit.DAYS)
                .setConstraints(constraints).build()
            WorkManager.getInstance(context).run {
                // The two incremental sync jobs are cancelled so only the daily job stays
                // scheduled from this path. KEEP leaves an already scheduled daily job, and its
                // one-day period, untouched rather than restarting it.
                cancelUniqueWork(INCREMENTAL_SYNC_CONTACT_LIST)
                cancelUniqueWork(INCREMENTAL_SYNC_PAST_EVENTS)
                enqueueUniquePeriodicWork(DAILY_DATA_SYNC, ExistingPeriodicWorkPolicy.KEEP, once)
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Only a failed session refresh queues the opt-out worker. doOnError does not consume the
     * error, so it still reaches the subscriber, and ignoreElements drops emitted items so callers
     * see only completion or failure.
     */
    override fun clearReports(): Completable {
        Log.d(tag, "Opt out Vibely assist")
        return apiClient.refreshSession().doOnError(Consumer {
            OneTimeWorkRequest.Builder(OptOutVibelyAssistantReportWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .addTag(OPT_OUT_VIBELY_ASSIST)
                .build().also {
                    // Cancelling by tag before enqueuing leaves one pending opt-out job instead of
                    // piling up a new one on every failed attempt.
                    WorkManager.getInstance(context).run {
                        cancelAllWorkByTag(OPT_OUT_VIBELY_ASSIST)
                        enqueue(it)
                    }
                }

        }).ignoreElements()
    }

    companion object {
        /**
         * Byte cap equal to WorkManager's Data size limit of 10240 bytes; observeCallReport trims
         * its payload against it before building Data.
         */
        private const val PAYLOAD_LIMIT = 10240
        private const val SPAM = "spam"
        private const val OPT_OUT_VIBELY_ASSIST = "OptOutVibelyAssist"
        private const val INCREMENTAL_SYNC_CONTACT_LIST = "incrementalSyncContactList"
        private const val INCREMENTAL_SYNC_PAST_EVENTS = "incrementalSyncPastEvents"
        private const val DAILY_DATA_SYNC = "dailyDataSync"

        /**
         * Builds the per-call work tag, so a timestamp of 42 gives "spam 42". Spam reports and
         * undos both use it, which lets each replace the other's pending work.
         */
        private fun formatSpamLabel(l: Long) = "${SPAM} $l"
    }

    override fun observePhoneSync(action: NotificationAction): Flowable<Any> {
        // Unlike the other observe methods, onErrorResumeNext turns a failure into an empty
        // completion after the retry job is queued, so callers never see the error.
        return apiClient.sendNotificationAction(action).doOnError(Consumer {
            hashMapOf<String, Any>(
                "timestamp" to action.timestamp,
                "user_action" to action.userAction
            ).let {
                val data = Data.Builder().putAll(it).build()
                val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(NotificationUserActionWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInputData(data)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .build()
                WorkManager.getInstance(context).enqueue(request)
            }
        }).onErrorResumeNext(Flowable.empty())

    }
    override fun observeCallReport(report: RemoteCallReport): Flowable<Any> {
        return apiClient.uploadFile(report)
            .doOnError(Consumer {
                hashMapOf<String, Any?>(
                    "call_type" to report.type,
                    "timestamp" to report.timestamp,
                    "duration" to report.duration,
                    "caller" to report.phoneNumber,
                    "p" to report.p,
                    "is_contact" to report.wasContact,
                    "vibely_action" to report.vibelyAction,
                    "user_action" to report.userAction,
                    "call_flag" to report.flags,
                    "dnd" to report.dnd,
                    "sound_mode" to report.sound,
                    "volume" to report.volume,
                    "calendar_events" to report.calendar_events
                ).let {
                    val size = PayloadShrinker.calculateSize(it)

                    // Trim the calendar events so the payload stays within PAYLOAD_LIMIT bytes
                    if (size > PAYLOAD_LIMIT) {
                        // For example, if the map measures 12000 bytes the excess is 1760, so a
                        // 3000-byte calendar_events string is cut to 1240 bytes. Only this field
                        // is shortened, so the remaining fields must fit on their own.
                        it["calendar_events"] = PayloadShrinker.truncateToBytes(
                            report.calendar_events,
                            (report.calendar_events.toByteArray().size - (size - PAYLOAD_LIMIT)))
                    }

                    // The worker receives the possibly trimmed map as input, while the original
                    // upload error still propagates to the subscriber.
                    val data = Data.Builder().putAll(it).build()
                    val request: OneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(CallReportWorker::class.java)
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInputData(data)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                            .build()
                    WorkManager.getInstance(context).enqueue(request)
                }

            })
    }

    override fun observeSpamReport(report: CallSpamReport): Flowable<Any> {

        return apiClient
            .reportCallSpam(report)
            .doOnError(Consumer {
                hashMapOf<String, Any>(
                    "timestamp" to report.timestamp,
                    "is_spam" to report.isSpam,
                    "label" to report.label,
                    "comment" to report.comment
                ).let {
                    val data = Data.Builder().putAll(it).build()
                    val request: OneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(CallSpamReportWorker::class.java)
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInputData(data)
                            .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                10000,
                                TimeUnit.MILLISECONDS
                            )
                            .addTag(formatSpamLabel(report.timestamp))
                            .build()
                    // Cancelling by the same tag first means a later report for this timestamp, or
                    // an undo from observeSpamUndo, replaces any job still pending rather than
                    // running alongside it.
                    WorkManager.getInstance(context).run {
                        cancelAllWorkByTag(formatSpamLabel(report.timestamp))
                        enqueue(request)
                    }
                }
            })
    }

    override fun observeSpamUndo(report: CallSpamReportUndo): Flowable<Any> {
        return apiClient
            .undoCallSpamReport(report)
            .doOnError(Consumer {

                hashMapOf<String, Any>("timestamp" to report.timestamp).let {
                    val data = Data.Builder().putAll(it).build()
                    val request: OneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(CallSpamReportUndoWorker::class.java)
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInputData(data)
                            .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                10000,
                                TimeUnit.MILLISECONDS
                            )
                            .addTag(formatSpamLabel(report.timestamp))
                            .build()
                    // Shares its tag with observeSpamReport, so queuing an undo drops a report for
                    // the same call that has not yet been sent, and the reverse also holds.
                    WorkManager.getInstance(context).run {
                        cancelAllWorkByTag(formatSpamLabel(report.timestamp))
                        enqueue(request)
                    }
                }
            })
    }

    override fun observeContactSync(data: NecessaryData): Flowable<Any> {
        return apiClient.sendNecessaryData(data)
            .doOnError(Consumer {
                // The data argument is not passed to InitialDataWorker; the request carries no
                // input data, and the failure still reaches the subscriber.
                val request: OneTimeWorkRequest =
                    OneTimeWorkRequest.Builder(InitialDataWorker::class.java)
                        .setConstraints(
                            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                        )
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10000,
                            TimeUnit.MILLISECONDS
                        )
                        .build()

                WorkManager.getInstance(context).enqueue(request)
            })
    }

}
