package com.renteto.vibely.vibelycall.usecase.auth

import f.b.h_2

/**
 * Exposes the logged-in flag as a stream.
 */
interface AuthStateProvider {
    fun get(): h_2<Boolean>
}
