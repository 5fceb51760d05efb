package com.renteto.vibely.vibelycall.domain.app

/**
 * A class that reads config data and provides a string back.
 */
interface ConfigStringProvider {
    /**
     * Returns a text value read from configuration.
     */
    fun get(): String
}
