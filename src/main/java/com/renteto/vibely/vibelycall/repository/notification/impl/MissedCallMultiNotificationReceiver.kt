/*
 * Reads a missed call's contact details from a broadcast's extras and shows the missed-call
 * notification. It then schedules one more alarm after NotificationRepositoryImpl.longDelay, aimed
 * at MissedCallNotificationReceiver. That receiver shows the notification again and schedules
 * nothing, so this chain ends after one repeat.
 */
package com.renteto.vibely.vibelycall.repository.notification.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renteto.vibely.vibelycall.utilities.impl.NotificationConfig

class MissedCallMultiNotificationReceiver : BroadcastReceiver() {

    companion object MissedCallMultiCompanion {
        /**
         * These key strings must match the ones the sender puts in the intent.
         * MissedCallNotificationReceiver holds the same strings and exposes them through getters.
         */
        private val keyPhoneNumber = "key_phone_number"
        private val keyContactId = "key_contact_id"
        private val keyContactName = "key_contact_name"
        private val keyContactCategory = "key_contact_category"
        private val keyContactThumbnail = "key_contact_thumbnail"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The !! calls throw if the intent has no extras or lacks phone number, contact id or
        // name, so the sender must always set all three.
        val phoneNumber = intent.extras!!.getString(keyPhoneNumber)!!
        val contactId = intent.extras!!.getString(keyContactId)!!
        val contactName = intent.extras!!.getString(keyContactName)!!
        // Casting to Int? lets an absent category through as null rather than failing.
        // categoryLabels must map that value, null included, or the next line's !! throws.
        val contactCategory = intent.extras!!.get(keyContactCategory) as Int?
        val contactCategoryName = context.getString(NotificationRepositoryImpl.categoryLabels[contactCategory]!!)
        // The thumbnail is optional and is passed on even when null.
        val contactThumbnail = intent.extras!!.getString(keyContactThumbnail)

        // Show missed call notification
        NotificationConfig.showMissedCall(context, phoneNumber, contactId, contactName, contactCategoryName, contactThumbnail)
        // Schedule notification
        NotificationRepositoryImpl.scheduleAlarm(context,
            phoneNumber, contactId,
            contactName, contactCategory,
            contactThumbnail, NotificationRepositoryImpl.longDelay,
            MissedCallNotificationReceiver::class)
    }
}
