package com.renteto.vibely.vibelycall.domain.app

import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions

/**
 * Holds the current overlay screen; null when none is set.
 */
interface ScreenNavigationHolder {
    var currentScreen: EnabledOverlayFunctions?
}
