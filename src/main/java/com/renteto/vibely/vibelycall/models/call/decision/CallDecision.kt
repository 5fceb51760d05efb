/*
 * Pairs the chosen VibelyAction with a flag for whether it is shown to the user.
 */
package com.renteto.vibely.vibelycall.models.call.decision

import com.renteto.vibely.vibelycall.models.call.VibelyAction

data class CallDecision(
    val vibelyAction: VibelyAction,
    val displayToUser: Boolean
)
