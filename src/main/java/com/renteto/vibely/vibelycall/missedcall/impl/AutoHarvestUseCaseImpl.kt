/*
 * Reports the session's onboarding flag as this feature's state, and flips the feature by writing
 * the inverse of that flag through setReminderEnabled.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.domain.app.ToggleableFeature
import io.reactivex.Completable
import io.reactivex.Single

class AutoHarvestUseCaseImpl(private val userRepository: UserSession) : ToggleableFeature {

    override fun isEnabled(): Single<Boolean> {
        return userRepository.observeOnboarding()
    }

    /**
     * Nothing runs until the result is subscribed; the write happens inside map, and ignoreElement
     * drops its result, so the Completable finishes after the write.
     */
    override fun toggle(): Completable {
        return userRepository.observeOnboarding()
                .map {
                    userRepository.setReminderEnabled(!it)
                }
                .ignoreElement()
    }

}
