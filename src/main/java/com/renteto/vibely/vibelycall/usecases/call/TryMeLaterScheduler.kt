package com.renteto.vibely.vibelycall.usecases.call

import f.b.b_2

interface TryMeLaterScheduler {
    /**
     * Returns b_2 for setting up a try-me-later flow for this caller.
     */
    fun scheduleTryMeLater(displayName: String, phoneNumber: String): b_2
}
