/*
 * Exposes an integer setting backed by the user session: reads come from getAttempts and writes go
 * to setStep.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.data.user.UserSession
import com.renteto.vibely.vibelycall.domain.app.IntSetting

class LoginAttemptsUseCaseImpl(private val userRepository: UserSession) : IntSetting {

    override var value: Int
        get() {
        return userRepository.getAttempts()
    }

        set(value) {
        userRepository.setStep(value)
    }

}
