/*
 * Carries one overlay type, and events with equal types compare equal as data classes.
 */
package com.renteto.vibely.ui.events.function

import com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType

data class FunctionInfoEvent(val option: OverlayType)
