package com.renteto.vibely.vibelycall.interactors

import f.b.b_2

/**
 * The returned b_2 reports when blocking finishes.
 */
interface NumberBlocker {
    /**
     * Blocks a phone number.
     */
    fun blockNumber(phoneNumber: String): b_2
}
