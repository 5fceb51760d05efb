/*
 * Implements BillingGateway on the Play billing library by turning its callback APIs into RxJava
 * types. querySkuDetails first subscribes to connectCompletable, which completes at once if the
 * client is ready, or otherwise after startConnection reports that setup finished. Only then does
 * it issue the asynchronous SKU query, and connection errors reach the Single through
 * ErrorForwarder. launchBillingFlow wraps the library's launch call in a Completable, and every Rx
 * source here subscribes on the io scheduler.
 */
package com.renteto.vibely.vibelycall.domain.billing.impl

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.renteto.vibely.vibelycall.domain.billing.BillingGateway
import com.renteto.vibely.vibelycall.models.billing.PurchaseFailedException
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class GooglePlayBilling(private val context: Context) : BillingGateway {

    /**
     * Purchase results from a launched flow arrive at the given listener, not through the
     * Completable that launchBillingFlow returns.
     */
    override fun createClient(purchasesUpdatedListener: PurchasesUpdatedListener): BillingClient =
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()

    override fun querySkuDetails(
        billingClient: BillingClient,
        skuList: List<String>,
        skuType: String
    ): Single<List<SkuDetails>> =
        Single.create<List<SkuDetails>> { emitter ->
            connectCompletable(billingClient)
                .subscribe(Action {
                    // Runs only after the connection step completes. An OK response code emits the
                    // list; any other code fails the Single with a PurchaseFailedException that
                    // carries that code.
                    billingClient.querySkuDetailsAsync(
                        SkuDetailsParams.newBuilder()
                            .setSkusList(skuList)
                            .setType(skuType)
                            .build()
                    ) { result, skuDetailsList ->
                        when (result.responseCode) {
                            // The details list is emitted as the billing library returns it (an absent list as an empty one).
                            BillingClient.BillingResponseCode.OK -> emitter.onSuccess(skuDetailsList.orEmpty())
                            else -> emitter.onError(PurchaseFailedException(result.responseCode))
                        }
                    }
                }, ErrorForwarder(emitter))
        }.subscribeOn(Schedulers.io())

    /**
     * The Completable completes as soon as the launch call returns, so it signals only that the
     * flow was started, not that a purchase happened.
     */
    override fun launchBillingFlow(
        activity: Activity,
        billingClient: BillingClient,
        skuDetails: SkuDetails
    ): Completable = Completable.fromCallable(
        LaunchBillingFlow(skuDetails, billingClient, activity))
            .subscribeOn(Schedulers.io())

    private fun connectCompletable(
        billingClient: BillingClient
    ): Completable = Completable
        .create(ConnectionCompletable(billingClient))
        .subscribeOn(Schedulers.io())

    private class ConnectionCompletable(
        private val billingClient: BillingClient
    ) : CompletableOnSubscribe {

        override fun subscribe(emitter: CompletableEmitter) {
            // A client that is already ready skips startConnection, so a client reused across
            // queries connects only once.
            if (billingClient.isReady) {
                emitter.onComplete()
            } else {
                billingClient.startConnection(
                    ConnectionListener(emitter)
                )
            }
        }

        private class ConnectionListener(
            private val emitter: CompletableEmitter
        ) : BillingClientStateListener {

            /**
             * Completes whatever the setup result is, which leaves success or failure to be
             * decided by the response code of the query that follows.
             */
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                emitter.onComplete()
            }

            override fun onBillingServiceDisconnected() {
                // ignore this part (or log it)
            }
        }
    }

    /**
     * Bridges an error from the connection Completable into the Single built in querySkuDetails,
     * so a failed connection fails the whole query.
     */
    private class ErrorForwarder<T>(private val emitter: SingleEmitter<T>) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            emitter.onError(e)
        }
    }

    private class LaunchBillingFlow(
        private val skuDetails: SkuDetails,
        private val billingClient: BillingClient,
        private val activity: Activity
    ) : Callable<Any> {
        /**
         * Returns the library's BillingResult, which Completable.fromCallable does not pass on.
         */
        override fun call() = billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        )
    }

}
