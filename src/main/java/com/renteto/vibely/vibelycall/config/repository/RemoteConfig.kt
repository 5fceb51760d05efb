/*
 * Reads boolean flags and strings by key and starts a remote fetch.
 */
package com.renteto.vibely.vibelycall.config.repository

interface RemoteConfig {

    fun fetchRemoteConfig()


    fun isFlagEnabled(key: String): Boolean

    fun getRemoteString(key: String): String
}
