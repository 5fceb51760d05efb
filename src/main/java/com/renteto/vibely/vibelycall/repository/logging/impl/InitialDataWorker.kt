package com.renteto.vibely.vibelycall.repository.logging.impl

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.interactors.CallStreams
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Resends the initial data dump that CallLoggingRemote.observeContactSync failed to send. It gets
 * no input, so the data is gathered again.
 */
class InitialDataWorker(context: Context, workerParams: WorkerParameters) :
    RxWorker(context, workerParams), KoinComponent {

    override fun createWork(): Single<Result> {
        val apiClient: VibelyApi by inject()
        val callStreams: CallStreams by inject()

        return callStreams.observeRecentCalls()
            .flatMapCompletable { apiClient.sendNecessaryData(it).ignoreElements() }
            .toSingleDefault(Any())
            .map { Result.success() }
            .onErrorReturn {
                Bugsnag.notify(it)
                Result.retry()
            }
    }
}
