/*
 * Declares muting and unmuting by id, and a Maybe reporting the muted state.
 */
package com.renteto.vibely.vibelycall.contactmanagement

import io.reactivex.Completable
import io.reactivex.Maybe

interface ContactMuteUseCase {
    fun mute(id: String): Completable

    fun unmute(id: String): Completable

    fun isMuted(id: String): Maybe<Boolean>
}
