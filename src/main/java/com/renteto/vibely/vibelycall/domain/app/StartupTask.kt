package com.renteto.vibely.vibelycall.domain.app

import io.reactivex.Completable

/**
 * A single task run at startup.
 */
interface StartupTask {
    fun execute(): Completable
}
