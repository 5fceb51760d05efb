package com.renteto.vibely.ui.onboarding.permissions

/**
 * Where the permissions screen goes once the plan is known.
 */
interface PermissionsContract {
    fun navigateToDashboard()
    fun navigateToChoosePlan()
}
