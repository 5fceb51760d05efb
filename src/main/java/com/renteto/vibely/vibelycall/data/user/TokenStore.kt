/*
 * Declares storage for an auth token, with a presence check and a single-value read.
 */
package com.renteto.vibely.vibelycall.data.user

import io.reactivex.Single

interface TokenStore {

    fun saveToken(token: String?)
    fun hasToken(): Boolean
    fun observeToken() : Single<String>
}
