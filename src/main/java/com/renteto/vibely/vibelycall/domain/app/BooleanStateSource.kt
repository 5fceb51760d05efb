package com.renteto.vibely.vibelycall.domain.app

import io.reactivex.Single

/**
 * Emits a boolean state to observers.
 */
interface BooleanStateSource {
    fun observe(): Single<Boolean>
}
