/*
 * Text ids for an overlay function; the additional description defaults to visible only when it is
 * non-null and not R.string.empty, and a caller can still pass the flag explicitly.
 */
package com.renteto.vibely.vibelycall.models.screens.overlay

import com.renteto.vibely.R

data class OverlayFunctionInfo(
        val title: Int,
        val description: Int,
        val additionalDescription: Int? = null,
        val additionalDescriptionVisible: Boolean = additionalDescription != null && additionalDescription != R.string.empty
)
