/*
 * Answers login-state queries by returning the user session's logged-in stream directly. Nothing
 * here maps, filters or caches it, so subscribers see exactly what the session emits, including
 * its errors.
 */
package com.renteto.vibely.vibelycall.usecase.auth.impl

import com.renteto.vibely.vibelycall.usecase.auth.AuthStateProvider
import com.renteto.vibely.vibelycall.data.user.UserSession
import io.reactivex.Flowable

class AuthStateProviderImpl(
    private val userRepository: UserSession
) : AuthStateProvider {
    override fun get(): Flowable<Boolean> {
        return userRepository.observeLoggedIn()
    }
}
