package com.renteto.vibely.vibelycall.usecases.call

import io.reactivex.Completable

interface TryMeLaterScheduler {
    /**
     * Returns Completable for setting up a try-me-later flow for this caller.
     */
    fun scheduleTryMeLater(displayName: String, phoneNumber: String): Completable
}
