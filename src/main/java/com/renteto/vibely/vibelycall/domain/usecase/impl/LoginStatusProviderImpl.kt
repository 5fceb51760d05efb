package com.renteto.vibely.vibelycall.domain.usecase.impl

import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.domain.usecase.LoginStatusProvider

class LoginStatusProviderImpl(private val userRepository: UserSession) : LoginStatusProvider {

    /**
     * Reports the first-launch flag from the user session, not an actual signed-in check.
     */
    override fun get(): Boolean = userRepository.isFirstLaunch()

}
