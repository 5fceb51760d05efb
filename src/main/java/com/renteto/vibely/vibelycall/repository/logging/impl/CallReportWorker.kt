/*
 * Runs as a WorkManager job that uploads one call report. It copies the enqueued inputData values
 * into a RemoteCallReport and sends it with VibelyApi.uploadFile. Completion maps to success; any
 * error is reported to Bugsnag and maps to retry.
 */
package com.renteto.vibely.vibelycall.repository.logging.impl

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

class CallReportWorker(context: Context, workerParams: WorkerParameters) :
    RxWorker(context, workerParams), KoinComponent {

    override fun createWork(): Single<Result> {
        // Resolved lazily from Koin through the delegate on first use.
        val apiClient: VibelyApi by inject()
        // The !! reads require the enqueuing side to set each of these string keys. A missing key
        // throws before any upload starts.
        val type = inputData.getString("call_type")!!
        // -1 is the value used when the timestamp, duration or volume key is absent.
        val ts = inputData.getLong("timestamp", -1)
        val duration = inputData.getLong("duration", -1)
        val caller = inputData.getString("caller")!!
        // Read from the raw map so an absent prediction stays null instead of taking a default
        // float.
        val prediction = inputData.keyValueMap["p"] as Float?
        val contact = inputData.getBoolean("is_contact", false)
        val appError = inputData.getString("vibely_action")!!
        val userError = inputData.getString("user_action")!!
        val flag = inputData.getString("call_flag")!!
        val dnd = inputData.getBoolean("dnd", false)
        val soundMode = inputData.getString("sound_mode")!!
        val volume = inputData.getInt("volume", -1)
        val calendarEventNames = inputData.getString("calendar_events")!!
        val payload = RemoteCallReport(
            type,
            ts,
            duration,
            caller,
            prediction,
            contact,
            appError,
            userError,
            flag,
            dnd,
            soundMode,
            volume,
            calendarEventNames,
        )

        // ignoreElements with toSingleDefault discards any response items and turns completion
        // into one success. Returning retry lets WorkManager run the job again under its backoff
        // policy.
        return apiClient.uploadFile(payload).ignoreElements().toSingleDefault(Any()).map {
            Result.success()
        }.onErrorReturn {
            Bugsnag.notify(it)
            Result.retry()
        }
    }
}
