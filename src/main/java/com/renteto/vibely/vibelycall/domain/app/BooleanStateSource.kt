package com.renteto.vibely.vibelycall.domain.app

import f.b.v

/**
 * Emits a boolean state to observers.
 */
interface BooleanStateSource {
    fun observe(): v<Boolean>
}
