package com.renteto.vibely.vibelycall.interactors

import io.reactivex.Completable

/**
 * The returned Completable reports when blocking finishes.
 */
interface NumberBlocker {
    /**
     * Blocks a phone number.
     */
    fun handleOffhook(phoneNumber: String): Completable
}
