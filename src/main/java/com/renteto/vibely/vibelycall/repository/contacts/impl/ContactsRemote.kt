/*
 * Sends caller-urgent reports to the API; when the direct call fails, it hands the same phone
 * number to a one-time worker that sends it again once the device has a network connection.
 * saveRecord puts the number into the worker input under "phone_number", and CallerUrgentSmsWorker
 * reads it back and resends it through a VibelyApi injected by Koin.
 */
package com.renteto.vibely.vibelycall.repository.contacts.impl

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.models.report.CallerUrgentBody
import com.renteto.vibely.vibelycall.store.RecordWriter
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

class ContactsRemote(private val context: Context, private val apiClient: VibelyApi) : RecordWriter {
    companion object ContactsRemoteDefaults

    class CallerUrgentSmsWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams),
        KoinComponent {
        override fun createWork(): Single<Result> {
            val apiClient: VibelyApi by inject()

            val phoneNumber = inputData.getString("phone_number")!!

            // ignoreElements followed by toSingleDefault turns plain completion into a value that
            // can map to success; any error becomes failure, so WorkManager does not retry this
            // work.
            return apiClient.sendCallerUrgent(CallerUrgentBody(phoneNumber)).ignoreElements()
                .toSingleDefault(Any())
                .map { Result.success() }
                .onErrorReturn { Result.failure() }
        }
    }

    override fun saveRecord(callerUrgentBody: CallerUrgentBody): Completable =
        apiClient.sendCallerUrgent(callerUrgentBody).ignoreElements().doOnError {

            val dataInput = hashMapOf<String, Any>("phone_number" to callerUrgentBody.phoneNumber)

            val inputData = Data.Builder().putAll(dataInput).build()

            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val smsWorkerRequest = OneTimeWorkRequest.Builder(CallerUrgentSmsWorker::class.java).setConstraints(
                constraints
            ).setInputData(inputData).build()

            WorkManager.getInstance(context).enqueue(smsWorkerRequest)
        }

}
