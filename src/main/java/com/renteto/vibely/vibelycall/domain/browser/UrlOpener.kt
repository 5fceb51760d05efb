package com.renteto.vibely.vibelycall.domain.browser

/**
 * Opens a web address for the user.
 */
interface UrlOpener {
    fun openUrl(url: String)
}
