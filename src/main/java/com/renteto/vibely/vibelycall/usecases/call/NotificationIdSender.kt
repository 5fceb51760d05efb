/*
 * Declares a Flowable-returning call that takes an optional profile key, null by default.
 */
package com.renteto.vibely.vibelycall.usecases.call

import io.reactivex.Flowable

interface NotificationIdSender {
    fun sendNotificationID(profileKey: String? = null): Flowable<Any>
}
