/*
 * Four overlay kinds, used to tag overlay function rows.
 */
package com.renteto.vibely.vibelycall.models.screens.overlay

enum class OverlayType {
    BLOCK,
    BML,
    TML,
    RML
}
