package com.renteto.vibely.vibelycall.services.impl

/**
 * Requests the overlay view model sends to the service that shows it.
 */
enum class CallUiEvent {
    CLOSE_UI
}
