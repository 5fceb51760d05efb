package com.renteto.vibely.ui.dashboard.contacts

/**
 * The contacts screen: opens the assign-contacts screen and plan selection.
 */
interface ContactsMarker {
    fun navigateToNextScreen()
    fun startPlanSelectionActivity()
}
