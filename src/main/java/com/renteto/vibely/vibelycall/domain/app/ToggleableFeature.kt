package com.renteto.vibely.vibelycall.domain.app

import f.b.b_2
import f.b.v

/**
 * A feature that can report whether it is on and flip it.
 */
interface ToggleableFeature {
    fun isEnabled(): v<Boolean>
    fun toggle(): b_2
}
