package com.renteto.vibely.vibelycall.usecase.auth

/**
 * Shares the app: opens the share sheet with the given text.
 */
interface ShareVibelyUseCase {
    fun share(text: String)
}
