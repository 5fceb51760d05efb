/*
 * Stores the given token in the user session through setAuthToken, passing null through as it is.
 * share does nothing else.
 */
package com.renteto.vibely.vibelycall.usecase.auth.impl

import com.renteto.vibely.vibelycall.usecase.auth.ShareVibelyUseCase
import com.renteto.vibely.vibelycall.data.user.UserSession

class UserLogoutUseCaseImpl(
    private val userRepository: UserSession
) : ShareVibelyUseCase {
    override fun share(token: String?) {
        userRepository.setAuthToken(token)
    }
}
