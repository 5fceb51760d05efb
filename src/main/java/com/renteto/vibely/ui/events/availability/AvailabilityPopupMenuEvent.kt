/*
 * Data class holding an Android View reference; equality defers to the View's own equals.
 */
package com.renteto.vibely.ui.events.availability

import android.view.View

data class AvailabilityPopupMenuEvent(
    val view: View,
)
