package com.renteto.vibely.vibelycall.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renteto.vibely.vibelycall.usecases.config.IAppUpdateUseCase
import com.renteto.vibely.vibelycall.utilities.impl.ErrorHandler
import f.b.h0.a
import j.a.b.c_2

class PackageUpdateReceiver : BroadcastReceiver(), c_2 {

    val disposables = f.b.b0.a_2()
    /**
     * The completion action does nothing, because all the work is in the use case and the cleanup
     * is done upstream.
     */
    private object NoOpAction : f.b.d0.a_2 {
        override fun run() {}
    }

    private val appUpdateUseCase: IAppUpdateUseCase by a().c().let { scope ->
        lazy { scope.a<IAppUpdateUseCase>(IAppUpdateUseCase::class, null, null) }
    }

    /**
     * The subscription is stored in disposables, and the first action clears that set when the
     * update stream finishes.
     */
    override fun onReceive(context: Context, intent: Intent) {
        appUpdateUseCase.execute()
                .a(f.b.d0.a_2 { disposables.e() })
                .a(NoOpAction,
                   ErrorHandler.handleEmptyError())
                .a(disposables)
    }
}
