package com.renteto.vibely.vibelycall.interactors

import f.b.b_2
import io.reactivex.Single

/**
 * Blocking settings; isEnabled emits a single Boolean.
 */
interface BlockingSettings {
    fun clearBlocks(): b_2
    fun addBlockedNumber(phoneNumber: String): b_2
    fun isEnabled(): Single<Boolean>
}
