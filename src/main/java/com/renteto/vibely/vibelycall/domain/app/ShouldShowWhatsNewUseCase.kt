package com.renteto.vibely.vibelycall.domain.app

import io.reactivex.Completable

/**
 * Detects if the "What's new" view should be shown.
 */
interface ShouldShowWhatsNewUseCase {
    /**
     * Decides whether the "What's new" view should be shown.
     */
    fun execute(): Completable
}
