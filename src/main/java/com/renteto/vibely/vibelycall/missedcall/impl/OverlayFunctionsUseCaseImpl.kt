/*
 * Passes the enabled overlay functions straight through to ConfigRepository: getCurrentScreen
 * reads them and setCurrentScreen stores the given value, with no checks or conversion.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.domain.app.ScreenNavigationHolder

class OverlayFunctionsUseCaseImpl(private val configRepository: ConfigRepository) : ScreenNavigationHolder {

    override fun getCurrentScreen(): EnabledOverlayFunctions {
        return configRepository.getEnabledOverlayFunctions()
    }

    override fun setCurrentScreen(enabledOverlayFunctions: EnabledOverlayFunctions) {
        configRepository.setEnabledOverlayFunctions(enabledOverlayFunctions)
    }

}
