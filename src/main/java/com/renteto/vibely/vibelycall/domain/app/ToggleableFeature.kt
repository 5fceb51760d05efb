package com.renteto.vibely.vibelycall.domain.app

import io.reactivex.Completable
import io.reactivex.Single

/**
 * A feature that can report whether it is on and flip it.
 */
interface ToggleableFeature {
    fun isEnabled(): Single<Boolean>
    fun toggle(): Completable
}
