package com.renteto.vibely.vibelycall.usecases.call

import f.b.h_2

interface NotificationIdSender {
    /**
     * A null profileKey is allowed and is the default.
     */
    fun sendNotificationID(profileKey: String? = null): h_2<Any>
}
