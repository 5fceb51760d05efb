package com.renteto.vibely.vibelycall.repository

import f.b.b_2

interface SyncActions {
    /**
     * Both calls return a completion with no value.
     */
    fun syncSettings(): b_2

    fun resetSettings(): b_2
}
