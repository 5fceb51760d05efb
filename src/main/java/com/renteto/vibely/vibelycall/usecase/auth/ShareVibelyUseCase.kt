package com.renteto.vibely.vibelycall.usecase.auth

/**
 * Opens the system share sheet with the given text, or the app's share message when none is given.
 */
interface ShareVibelyUseCase {
    fun share(text: String? = null)
}
