/*
 * Exposes a stream of booleans that reports whether a user is logged in.
 */
package com.renteto.vibely.vibelycall.usecase.auth

import io.reactivex.Flowable

interface AuthStateProvider {
    fun get(): Flowable<Boolean>
}
