package com.renteto.vibely.vibelycall.domain.app

/**
 * Closes or hides itself when asked.
 */
interface Dismissable {
    fun dismiss()
}
