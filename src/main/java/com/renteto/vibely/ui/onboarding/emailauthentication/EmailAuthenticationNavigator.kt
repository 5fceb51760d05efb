package com.renteto.vibely.ui.onboarding.emailauthentication

// Destinations the email authentication screen can move on to.
interface EmailAuthenticationNavigator {

    fun navigateToNumberVerification()

    fun navigateToPermissions()

    fun navigateUp()

    fun goToDashboard()
}
