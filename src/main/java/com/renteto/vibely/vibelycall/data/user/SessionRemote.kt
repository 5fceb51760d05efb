/*
 * Declares remote session access: fetching a session with an auth token, and observing session
 * state.
 */
package com.renteto.vibely.vibelycall.data.user

import io.reactivex.Flowable

interface SessionRemote {

    fun fetchSession(authToken: String): Flowable<Any>

    fun observeSession() : Flowable<Boolean>
}
