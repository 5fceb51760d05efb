package com.renteto.vibely.vibelycall.domain.usecase

import f.b.b_2

interface CallInfoSource {

    /**
     * Completes when the call's report has been submitted.
     */
    fun getCallInfo(id: String): b_2
}
