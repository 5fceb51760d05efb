/*
 * Shows an immediate reminder notification for the caller name carried in the broadcast under the
 * caller_name extra.
 */
package com.renteto.vibely.vibelycall.repository.notification.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renteto.vibely.vibelycall.utilities.impl.NotificationConfig

class ReminderNotificationReceiver : BroadcastReceiver() {
    companion object ReminderCompanion {
        private val callerNameKey = "caller_name"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Both !! calls throw if the intent has no extras or no caller name, so the sender must
        // always set this key.
        val callerName = intent.extras!!.getString(callerNameKey)!!
        NotificationConfig.showImmediateReminder(context, callerName)
    }
}
