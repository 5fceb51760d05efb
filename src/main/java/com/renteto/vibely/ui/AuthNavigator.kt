package com.renteto.vibely.ui

/**
 * Where a sign-in screen can send the user next.
 */
interface AuthNavigator {
    fun navigateToPermissions()
    fun navigateToDashboard()
    fun navigateToNumberVerification()
    fun navigateToPasswordReset()
    fun navigateToEmailAuthentication(email: String, password: String)
}
