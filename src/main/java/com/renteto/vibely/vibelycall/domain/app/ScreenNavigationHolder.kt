package com.renteto.vibely.vibelycall.domain.app

import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions

/**
 * Holds the overlay functions the user has enabled.
 */
interface ScreenNavigationHolder {
    fun getCurrentScreen(): EnabledOverlayFunctions

    fun setCurrentScreen(enabledOverlayFunctions: EnabledOverlayFunctions)
}
