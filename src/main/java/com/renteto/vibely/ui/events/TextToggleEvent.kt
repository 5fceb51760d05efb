/*
 * Holds visible and enabled flags plus nullable text that defaults to empty.
 */
package com.renteto.vibely.ui.events

class TextToggleEvent(
    val visible: Boolean,
    val enabled: Boolean,
    val text: String? = "",
)
