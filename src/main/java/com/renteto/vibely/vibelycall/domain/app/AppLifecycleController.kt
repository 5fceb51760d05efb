package com.renteto.vibely.vibelycall.domain.app

/**
 * Starts and stops work and reports whether it is active.
 */
interface AppLifecycleController {
    fun start()
    fun stop()
    fun isActive(): Boolean
}
