/*
 * Runs ShouldShowWhatsNewUseCase, obtained from Koin, whenever a broadcast arrives. Its
 * subscription is kept in a CompositeDisposable. Success needs no handling, and errors go to
 * ErrorReporter's empty-error handler.
 */
package com.renteto.vibely.vibelycall.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renteto.vibely.vibelycall.domain.app.ShouldShowWhatsNewUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter as ErrorHandler
import io.reactivex.rxkotlin.addTo
import org.koin.core.KoinComponent
import org.koin.core.inject

class PackageUpdateReceiver : BroadcastReceiver(), KoinComponent {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    private object NoOpAction : io.reactivex.functions.Action {
        override fun run() {}
    }

    private val appUpdateUseCase: ShouldShowWhatsNewUseCase by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // Completing disposes the whole composite, which releases the subscription. On error, the
        // subscription stays in the composite.
        appUpdateUseCase.execute()
                .doOnComplete(io.reactivex.functions.Action { disposables.dispose() })
                .subscribe(NoOpAction,
                   ErrorHandler.handleEmptyError())
                .addTo(disposables)
    }
}
