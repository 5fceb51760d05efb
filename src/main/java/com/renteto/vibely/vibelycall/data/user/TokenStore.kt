package com.renteto.vibely.vibelycall.data.user

import f.b.v

/**
 * Persists the auth token and lets callers observe it.
 */
interface TokenStore {

    fun saveToken(token: String)
    fun hasToken(): Boolean
    /**
     * Emits the stored token value.
     */
    fun observeToken() : v<String>
}
