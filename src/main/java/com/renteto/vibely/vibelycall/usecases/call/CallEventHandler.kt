package com.renteto.vibely.vibelycall.usecases.call

import f.b.b_2

interface CallEventHandler {
    /**
     * Returns b_2 for handling the stored call with this id.
     */
    fun handleCall(id: String): b_2
}
