/*
 * Callable that opens the default Realm, runs ClearTransaction inside it and closes it; one shared
 * instance.
 */
package com.renteto.vibely.vibelycall.data.schedule.impl

import io.realm.Realm
import java.util.concurrent.Callable

class ClearCallable : Callable<Unit> {
    companion object {
        val instance = ClearCallable()
    }

    override fun call() {
        Realm.getDefaultInstance().use {
            it.executeTransaction(ClearTransaction)
        }
    }
}
