package com.renteto.vibely.vibelycall.domain.app

import f.b.b_2

/**
 * Detects if the "What's new" view should be shown.
 */
interface ShouldShowWhatsNewUseCase {
    /**
     * Decides whether the "What's new" view should be shown.
     */
    fun execute(): b_2
}
