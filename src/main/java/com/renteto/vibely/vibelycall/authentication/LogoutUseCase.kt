/*
 * Contract for ending a session, both on the device and with Google sign-in.
 */
package com.renteto.vibely.vibelycall.authentication

interface LogoutUseCase {
    fun logout()
    fun logoutFromGoogle()
}
