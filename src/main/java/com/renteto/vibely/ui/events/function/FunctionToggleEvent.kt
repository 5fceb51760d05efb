/*
 * Carries the overlay function rows as a single list payload.
 */
package com.renteto.vibely.ui.events.function

import com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionsRow

data class FunctionToggleEvent(val list: List<OverlayFunctionsRow>)
