/*
 * Reads the Play install referrer and submits it through the call report sync API as one
 * Completable. fetchReferrer first connects the InstallReferrerClient, turning the setup callback
 * into completion or an error. Only after a successful connection does it run the deferred read of
 * the referrer details and submit them. The order matters, because the client's referrer data is
 * queried only once setup reports OK.
 */
package com.renteto.vibely.vibelycall.referrer.impl

import android.annotation.SuppressLint
import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody
import com.renteto.vibely.vibelycall.referrer.ReferrerProvider

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.concurrent.Callable

class InstallReferrerProvider(context: Context, private val loggingRepository: CallReportSyncApi) :
  ReferrerProvider {

  private val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()
  override fun fetchReferrer(): Completable {
    // fromCallable defers the installReferrer query until subscription, and andThen holds that
    // subscription back until the connection completes.
    val referrerDetails = Single
      .fromCallable(Callable {
        referrerClient.installReferrer.run {
          ReferrerDetailsBody(
            referrer = installReferrer,
            referrerClickTimestampSeconds = referrerClickTimestampSeconds,
            installBeginTimestampSeconds = installBeginTimestampSeconds
          )
        }
      })
      .flatMapCompletable(Function { r -> loggingRepository.submitReferrerDetails(r) })


    // Wrapping startConnection in a CompletableSource means no connection is attempted until the
    // result is subscribed, and each subscription starts a new attempt on the same client.
    return Completable
      .complete()
      .andThen(CompletableSource { emitter ->
        referrerClient.startConnection(object : InstallReferrerStateListener {
          @SuppressLint("SwitchIntDef")
          override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Any response code other than these three leaves the emitter untouched, so the
            // Completable neither completes nor fails for it.
            when (responseCode) {
              InstallReferrerClient.InstallReferrerResponse.OK -> emitter.onComplete()
              InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> emitter.onError(Exception("SERVICE_UNAVAILABLE"))
              InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> emitter.onError(Exception("FEATURE_NOT_SUPPORTED"))
            }
          }

          // A lost service connection fails the chain, so the referrer is then neither read nor
          // submitted.
          override fun onInstallReferrerServiceDisconnected() {
            emitter.onError(Exception("SERVICE_DISCONNECTED"))
          }
        })
      })
      .andThen(referrerDetails)
  }
}
