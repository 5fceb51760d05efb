/*
 * Clears the locally stored calls whenever sync runs with no logged-in user session; with a
 * logged-in user, sync does nothing.
 */
package com.renteto.vibely.vibelycall.domain.app.impl

import com.renteto.vibely.vibelycall.domain.app2.NotificationSyncer
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.local.call.CallLocalSource

class NotificationSyncerImpl(
    private val notificationRepository: CallLocalSource,
    private val userRepository: UserSession
) : NotificationSyncer {
    override fun sync() {
        if(!userRepository.isLoggedIn()) {
            notificationRepository.clearCalls()
        }
    }
}
