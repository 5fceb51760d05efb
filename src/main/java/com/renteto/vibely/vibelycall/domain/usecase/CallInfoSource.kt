package com.renteto.vibely.vibelycall.domain.usecase

import io.reactivex.Completable

interface CallInfoSource {

    /**
     * Completes when the call's report has been submitted.
     */
    fun getCallInfo(id: String): Completable
}
