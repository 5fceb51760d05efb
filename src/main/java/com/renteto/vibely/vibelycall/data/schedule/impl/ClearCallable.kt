package com.renteto.vibely.vibelycall.data.schedule.impl

import io.realm.w
import java.util.concurrent.Callable

/**
 * Stateless, so a single shared instance serves every clear request.
 */
class ClearCallable : Callable<Unit> {
    companion object {
        val instance = ClearCallable()
    }

    override fun call() {
        w.G().use {
            it.a(ClearTransaction)
        }
    }
}
