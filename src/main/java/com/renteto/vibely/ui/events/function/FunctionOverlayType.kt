/*
 * Lists the two kinds of function overlay that a FunctionTypeEvent can carry.
 */
package com.renteto.vibely.ui.events.function

enum class FunctionOverlayType {
    OPTION_INFO,
    WALKTHROUGH_INFO
}
