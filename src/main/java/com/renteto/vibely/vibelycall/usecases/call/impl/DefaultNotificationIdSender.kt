/*
 * Passes sendNotificationID straight to UserSession.getProfile with the optional key unchanged,
 * adding no state, mapping or error handling.
 */
package com.renteto.vibely.vibelycall.usecases.call.impl

import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.usecases.call.NotificationIdSender
import io.reactivex.Flowable

class DefaultNotificationIdSender(
    private val userRepository: UserSession
) : NotificationIdSender {

    override fun sendNotificationID(profileKey: String?): Flowable<Any> {
        return userRepository.getProfile(profileKey)
    }
}
