/*
 * Callback that receives a single OverlayAction value on each onAction call.
 */
package com.renteto.vibely.ui.models.overlay

interface OverlayActionListener {

    fun onAction(overlayAction: OverlayAction)
}
