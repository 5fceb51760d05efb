/*
 * Ends the session by clearing the user session, and answers getSessionId with the info link from
 * config.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.data.time.Clock
import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.domain.app.SessionManager

class LogoutUseCaseImpl(private val configRepository: ConfigRepository,
                                     private val userRepository: UserSession,
                                     timeRepository: Clock) : SessionManager {

    override fun logout() {
        userRepository.clear()
    }

    /**
     * The returned value comes from ConfigRepository.getInfoLink, not from the user session that
     * logout clears.
     */
    override fun getSessionId(): String {
        return configRepository.getInfoLink()
    }

}
