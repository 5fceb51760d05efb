/*
 * Posts a prebuilt Notification carried in a broadcast Intent, using the integer id sent with it.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationPublisher : BroadcastReceiver() {

    companion object {
        private val notificationKey = "notification"
        private val notificationIdKey = "notification_id"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both parameters are nullable here, so a missing one ends the broadcast without posting
        // anything.
        if (context == null || intent == null) {
            return
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = intent.getParcelableExtra<Notification>(notificationKey)
        // Without an id extra the default 0 is used, so such notifications share one id and
        // replace each other.
        val id = intent.getIntExtra(notificationIdKey, 0)

        notificationManager.notify(id, notification)
    }

}
