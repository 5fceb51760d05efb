package com.renteto.vibely.vibelycall.domain.app

/**
 * Provides a name as text.
 */
interface NamedProvider {
    fun getName(): String
}
