package com.renteto.vibely.vibelycall.usecases.call

import io.reactivex.Completable

interface CallEventHandler {
    /**
     * Returns Completable for handling the stored call with this id.
     */
    fun handleCall(id: String): Completable
}
