package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.domain.app.StartupTask

import io.reactivex.Completable

/**
 * A startup task that does nothing and returns an empty result.
 */
class NoOpStartupTask : StartupTask {
    override fun execute(): Completable {
        return Completable.complete()
    }
}
