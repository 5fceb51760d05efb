/*
 * Declares two Completable operations, one to sync settings and one to reset them.
 */
package com.renteto.vibely.vibelycall.repository

import io.reactivex.Completable

interface SyncActions {
    fun syncSettings(): Completable

    fun resetSettings(): Completable
}
