package com.renteto.vibely.vibelycall.interactors

import f.b.b_2

/**
 * Manages allowed & blocked numbers
 */
interface NumberActions {
    /**
     * Blocks a phone number.
     */
    fun blockNumber(phoneNumber: String): b_2


    /**
     * Allows a phone number.
     */
    fun allowNumber(phoneNumber: String): b_2
}
