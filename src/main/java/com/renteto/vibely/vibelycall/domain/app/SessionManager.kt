package com.renteto.vibely.vibelycall.domain.app

/**
 * Holds the current session id and ends the session.
 */
interface SessionManager {
    fun logout()
    fun getSessionId(): String
}
