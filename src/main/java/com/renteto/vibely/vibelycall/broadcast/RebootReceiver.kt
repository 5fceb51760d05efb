/*
 * On each broadcast, resolves NotificationSyncer lazily through Koin inside onReceive and calls
 * sync; the nullable context and intent are unused.
 */
package com.renteto.vibely.vibelycall.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renteto.vibely.vibelycall.domain.app2.NotificationSyncer
import org.koin.core.KoinComponent
import org.koin.core.inject

class RebootReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context?, intent: Intent?) {
        val drawOverAppsUseCase: NotificationSyncer by inject()
        drawOverAppsUseCase.sync()
    }
}
