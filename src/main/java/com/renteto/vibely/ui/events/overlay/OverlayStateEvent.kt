/*
 * Wraps a single CallUiEvent state value in a data class.
 */
package com.renteto.vibely.ui.events.overlay

import com.renteto.vibely.vibelycall.services.impl.CallUiEvent

data class OverlayStateEvent(val state: CallUiEvent)
