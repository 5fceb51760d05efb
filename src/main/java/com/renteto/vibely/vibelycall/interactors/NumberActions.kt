package com.renteto.vibely.vibelycall.interactors

import io.reactivex.Completable

/**
 * Manages allowed & blocked numbers
 */
interface NumberActions {
    /**
     * Blocks a phone number.
     */
    fun blockNumber(phoneNumber: String): Completable


    /**
     * Allows a phone number.
     */
    fun allowNumber(phoneNumber: String): Completable
}
