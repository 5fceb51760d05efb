package com.renteto.vibely.vibelycall.usecase.auth.impl

import com.renteto.vibely.vibelycall.usecase.auth.AuthStateProvider
import com.renteto.vibely.vibelycall.data.user.UserSession
import f.b.h_2

/**
 * Delegates directly to the user session's login stream.
 */
class AuthStateProviderImpl(
    private val userRepository: UserSession
) : AuthStateProvider {
    override fun get(): h_2<Boolean> {
        return userRepository.observeLoggedIn()
    }
}
