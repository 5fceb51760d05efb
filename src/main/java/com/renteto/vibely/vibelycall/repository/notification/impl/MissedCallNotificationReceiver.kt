/*
 * Shows a missed-call notification once, from contact details carried in the broadcast's extras,
 * and schedules nothing further. Its companion holds the extra key names and exposes them through
 * getters. Code that builds the intent can then use the same strings that onReceive reads.
 */
package com.renteto.vibely.vibelycall.repository.notification.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renteto.vibely.vibelycall.utilities.impl.NotificationConfig

class MissedCallNotificationReceiver : BroadcastReceiver() {

    companion object MissedCallCompanion {
        private val keyPhoneNumber = "key_phone_number"
        private val keyContactId = "key_contact_id"
        private val keyContactName = "key_contact_name"
        private val keyContactCategory = "key_contact_category"
        private val keyContactThumbnail = "key_contact_thumbnail"

        /**
         * The keys stay private, so these getters are the only way other classes can reach them.
         */
        fun getKeyPhoneNumber(): String {
            return keyPhoneNumber
        }

        fun getKeyContactId(): String {
            return keyContactId
        }

        fun getKeyContactName(): String {
            return keyContactName
        }

        fun getKeyContactCategory(): String {
            return keyContactCategory
        }

        fun getKeyContactThumbnail(): String {
            return keyContactThumbnail
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Each !! throws when extras are missing or lack phone number, contact id or name, so
        // senders must set all three.
        val phoneNumber = intent.extras!!.getString(keyPhoneNumber)!!
        val contactId = intent.extras!!.getString(keyContactId)!!
        val contactName = intent.extras!!.getString(keyContactName)!!
        // The cast lets a missing category pass as null. The label lookup below throws if
        // categoryLabels has no entry for the value.
        val contactCategory = intent.extras!!.get(keyContactCategory) as Int?
        // No category, like a contact taken out of every category, is named as other.
        val contactCategoryName = context.getString(NotificationRepositoryImpl.categoryLabels[contactCategory]!!)
        // A missing thumbnail stays null and is handed on as is.
        val contactThumbnail = intent.extras!!.getString(keyContactThumbnail)

        // Unlike the multi receiver, nothing is rescheduled here, so this is the last notification
        // for the call.
        NotificationConfig.showMissedCall(context, phoneNumber, contactId, contactName, contactCategoryName, contactThumbnail)
    }
}
