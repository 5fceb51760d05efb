package com.renteto.vibely.vibelycall.domain.app

/**
 * Reloads its own data when asked.
 */
interface Reloadable {
    fun reload()
}
