/*
 * Sends four kinds of server calls through ApiClient and, when one fails with an error that
 * NetworkErrorFilter marks as transient, queues a one-time WorkManager job that makes the call
 * again once a network connection is available. Each public method pairs with one nested RxWorker.
 * The method writes its input into work Data under a string key, and the worker reads that key
 * back, rebuilds the argument, gets its dependencies through Koin and maps the outcome to success,
 * retry or failure. Because scheduling happens in doOnError, the original error still reaches the
 * subscriber.
 */
package com.renteto.vibely.vibelycall.repository.reminders.impl

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.renteto.vibely.vibelycall.api.ApiClient
import com.renteto.vibely.vibelycall.notes.NoteRemoteSource
import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import com.renteto.vibely.vibelycall.models.retrofit.availability.ServerReminderAvailabilities
import com.renteto.vibely.vibelycall.usecases.postcall.BookPostCallUseCase
import com.renteto.vibely.vibelycall.utilities.impl.NetworkErrorFilter
import com.renteto.vibely.vibelycall.utilities.impl.PayloadShrinker
import io.reactivex.Flowable
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The context is used only to reach WorkManager; every network call goes through apiClient.
 */
class RemindersRemote constructor(
    private val context: Context,
    private val apiClient: ApiClient
) : NoteRemoteSource {

    /**
     * Runs the deferred retry of syncNotes, using the caller number stored under
     * "post_caller_number".
     */
    class CallerPostReminderWorker(context: Context, workerParams: WorkerParameters) :
        RxWorker(context, workerParams), KoinComponent {

        override fun createWork(): Single<Result> {
            val apiClient: ApiClient by inject()
            // The !! throws instead of returning a Result if the key is absent; syncNotes always
            // writes it.
            val callerNumber = inputData.getString("post_caller_number")!!
            // toSingle(Any()) supplies a default item, so an empty completion still maps to
            // Result.success().
            return apiClient.createVibe(CallerNumber(callerNumber))
                .toSingle(Any())
                .map { Result.success() }
                .onErrorReturn {
                    // Result.retry() makes WorkManager run the work again later with backoff,
                    // while Result.failure() ends this request for good.
                    if (NetworkErrorFilter.isTransientNetworkError(it)) Result.retry() else Result.failure()
                }
        }
    }

    /**
     * Runs the deferred retry of updateRemoteNote.
     */
    class BookAvailabilityWorker(context: Context, workerParams: WorkerParameters) :
        RxWorker(context, workerParams), KoinComponent {

        override fun createWork(): Single<Result> {
            val apiClient: ApiClient by inject()
            val useCase: BookPostCallUseCase by inject()
            val callerNumber = inputData.getString("post_caller_number")!!
            // The worker never receives the BookOptionBody. It rebuilds one from the caller number
            // through the use case, so the body sent on retry can differ from the one first passed
            // in.
            return useCase.getBookOption(callerNumber)
                .flatMapMaybe { apiClient.fetchVibes(it) }
                .toSingle(Any())
                .map { Result.success() }
                .onErrorReturn {
                    if (NetworkErrorFilter.isTransientNetworkError(it)) Result.retry() else Result.failure()
                }
        }
    }

    class ReminderAvailabilityWorker(context: Context, workerParams: WorkerParameters) :
        RxWorker(context, workerParams), KoinComponent {

        override fun createWork(): Single<Result> {
            val apiClient: ApiClient by inject()
            val callOptionStr: String? = inputData.getString("post_call_option")
            // Parses the JSON written by fetchRemoteNote, which may be the shrunk form of the
            // original option.
            val callOption: CallOption = Gson().fromJson(callOptionStr, CallOption::class.java)
            // Plain toSingle() has no default item, so an empty response becomes an error, and
            // NetworkErrorFilter then decides between retry and failure.
            return apiClient.getLocationInfo(callOption)
                .toSingle()
                .map { Result.success() }
                .onErrorReturn {
                    if (NetworkErrorFilter.isTransientNetworkError(it)) Result.retry() else Result.failure()
                }
        }
    }

    class TryMeLaterAvailabilityWorker(context: Context, workerParams: WorkerParameters) :
        RxWorker(context, workerParams), KoinComponent {

        override fun createWork(): Single<Result> {
            val apiClient: ApiClient by inject()
            val callOptionStr: String? = inputData.getString("post_call_option")
            // Parses the JSON written by pushNote, which may be the shrunk form.
            val callOption: CallOption = Gson().fromJson(callOptionStr, CallOption::class.java)
            return apiClient.searchVibes(callOption)
                .toSingle(Any())
                .map { Result.success() }
                .onErrorReturn {
                    if (NetworkErrorFilter.isTransientNetworkError(it)) Result.retry() else Result.failure()
                }
        }
    }

    /**
     * Returns the createVibe call as a Flowable. A non-transient error only reaches the
     * subscriber, while a transient one also schedules CallerPostReminderWorker.
     */
    override fun syncNotes(callerNumber: CallerNumber): Flowable<Any> {
        return apiClient.createVibe(callerNumber)
            .doOnError {
                if (NetworkErrorFilter.isTransientNetworkError(it)) {
                    val workerData = workDataOf(
                        "post_caller_number" to callerNumber.number
                    )

                    val request =
                        OneTimeWorkRequestBuilder<CallerPostReminderWorker>()
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            )
                            .setInputData(workerData)
                            .build()

                    // Uses plain enqueue, so each transient failure adds its own request, with no
                    // grouping by caller number.
                    WorkManager.getInstance(context).enqueue(request)
                }
            }.toFlowable()
    }

    /**
     * Here callerNumber is used only as retry input for BookAvailabilityWorker. The first attempt
     * sends option directly.
     */
    override fun updateRemoteNote(callerNumber: String, option: BookOptionBody): Flowable<Any> {
        return apiClient.fetchVibes(option)
            .doOnError {
                if (NetworkErrorFilter.isTransientNetworkError(it)) {
                    val workerData = workDataOf(
                        "post_caller_number" to callerNumber
                    )

                    val request =
                        OneTimeWorkRequestBuilder<BookAvailabilityWorker>()
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            )
                            .setInputData(workerData)
                            .build()

                    WorkManager.getInstance(context).enqueue(request)
                }
            }.toFlowable()
    }

    /**
     * Emits the server availabilities on success and schedules ReminderAvailabilityWorker on a
     * transient error.
     */
    override fun fetchRemoteNote(callOption: CallOption):
            Flowable<ServerReminderAvailabilities> = apiClient.getLocationInfo(callOption)
        .doOnError {
            if (NetworkErrorFilter.isTransientNetworkError(it)) {

                // Work Data has a size cap of about 10 KB, so the JSON is checked before it is
                // stored.
                var callOptionStr = Gson().toJson(callOption)

                // If payload is too large (>10KB), use lightweight version
                if (callOptionStr.length > 10240) {
                    // For example, a 12,000-character JSON goes through PayloadShrinker and is
                    // serialized again, while a 9,000-character one is kept as it is. The check
                    // counts string characters, not encoded bytes.
                    callOptionStr = Gson().toJson(PayloadShrinker.shrink(callOption))
                }

                val workerData = workDataOf(
                    "post_call_option" to callOptionStr
                )

                val request =
                    OneTimeWorkRequestBuilder<ReminderAvailabilityWorker>()
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .setInputData(workerData)
                        .build()

                WorkManager.getInstance(context).enqueue(request)
            }
        }.toFlowable()

    /**
     * Schedules TryMeLaterAvailabilityWorker when searchVibes fails with a transient error.
     */
    override fun pushNote(callOption: CallOption): Flowable<Any> {
        return apiClient.searchVibes(callOption)
            .doOnError {
                if (NetworkErrorFilter.isTransientNetworkError(it)) {

                    var callOptionStr = Gson().toJson(callOption)

                    // Applies the same 10240-character threshold as fetchRemoteNote before the
                    // JSON is placed in work Data.
                    if (callOptionStr.length > 10240) {
                        callOptionStr = Gson().toJson(PayloadShrinker.shrink(callOption))
                    }

                    val workerData = workDataOf(
                        "post_call_option" to callOptionStr
                    )

                    val request =
                        OneTimeWorkRequestBuilder<TryMeLaterAvailabilityWorker>()
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            )
                            .setInputData(workerData)
                            .build()

                    WorkManager.getInstance(context).enqueue(request)
                }
            }.toFlowable()
    }
}
