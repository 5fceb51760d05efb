/*
 * Four overlay actions, delivered to callers through OverlayActionListener.onAction, one per call.
 */
package com.renteto.vibely.ui.models.overlay

enum class OverlayAction {
    BLOCK, TRY_ME_LATER, BOOK, REMIND
}
