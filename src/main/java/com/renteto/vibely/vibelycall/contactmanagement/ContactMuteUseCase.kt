package com.renteto.vibely.vibelycall.contactmanagement

import f.b.b_2
import f.b.m

interface ContactMuteUseCase {
    fun mute(id: String): b_2

    fun unmute(id: String): b_2

    /**
     * May emit no value at all, since it returns the maybe-style type.
     */
    fun isMuted(id: String): m<Boolean>
}
