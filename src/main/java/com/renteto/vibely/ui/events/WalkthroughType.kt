/*
 * Two constants that select which kind of walkthrough a WalkthroughEvent carries.
 */
package com.renteto.vibely.ui.events

enum class WalkthroughType {
    WALKTHROUGH_INFO,
    WALKTHROUGH_HOW
}
