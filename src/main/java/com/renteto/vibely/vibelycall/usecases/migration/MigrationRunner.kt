package com.renteto.vibely.vibelycall.usecases.migration

import io.reactivex.Completable

interface MigrationRunner {
    /**
     * Implementations return one Completable that covers every migration they hold.
     */
    fun migrate(): Completable
}
