package com.renteto.vibely.vibelycall.interactors

import io.reactivex.Completable

/**
 * Screens an incoming number
 */
interface NumberActions {
    /**
     * Starts the call session for a ringing number.
     */
    fun prepareIncomingCall(phoneNumber: String): Completable


    /**
     * Decides how a ringing number is handled and applies it.
     */
    fun handleIncomingCall(phoneNumber: String): Completable
}
