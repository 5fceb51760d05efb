/*
 * Pairs a visibility flag with non-null text; both must be supplied at construction.
 */
package com.renteto.vibely.ui.events

class TextEvent(
    val visible: Boolean,
    val text: String
)
