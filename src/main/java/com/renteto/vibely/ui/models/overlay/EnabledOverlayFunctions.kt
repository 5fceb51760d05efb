/*
 * Four independent Boolean flags grouped into one value; equality compares all four.
 */
package com.renteto.vibely.ui.models.overlay

data class EnabledOverlayFunctions(
    val blockEnabled: Boolean,
    val bmlEnabled: Boolean,
    val tmlEnabled: Boolean,
    val remindEnabled: Boolean
)
