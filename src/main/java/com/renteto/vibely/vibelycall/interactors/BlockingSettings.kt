/*
 * Rx contract for clearing blocks, adding a blocked number and reading an enabled flag.
 */
package com.renteto.vibely.vibelycall.interactors

import io.reactivex.Completable
import io.reactivex.Single

interface BlockingSettings {
    fun clearBlocks(): Completable
    fun addBlockedNumber(phoneNumber: String): Completable
    fun isEnabled(): Single<Boolean>
}
