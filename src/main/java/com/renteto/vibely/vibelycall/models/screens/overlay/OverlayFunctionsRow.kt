/*
 * List row for one overlay function: its OverlayType, title text id and enabled state.
 */
package com.renteto.vibely.vibelycall.models.screens.overlay

import com.renteto.vibely.vibelycall.models.screens.RowModel

data class OverlayFunctionsRow(
        override val id: Int,
        val type: OverlayType,
        val title: Int,
        val enabled: Boolean
) : RowModel
