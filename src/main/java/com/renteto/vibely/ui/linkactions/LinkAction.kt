package com.renteto.vibely.ui.linkactions

/**
 * What CategoryTabStyler.apply makes of a text view.
 */
enum class LinkAction {
    LINK
}
