/*
 * Snapshot of one call in progress: its number, direction and answer state, plus actions, sound
 * settings and a lifecycle state.
 */
package com.renteto.vibely.vibelycall.models.call

data class CurrentCallInfo(
        val id: String,
        val phoneNumber: String,
        val isIncoming: Boolean,
        val isAnswered: Boolean,
        val p: Float?, val vibelyAction: VibelyAction, val userAction: CallOption,
        val callState: CallState,
        val isDnd: Boolean,
        val soundMode: SoundMode,
        val volume: Int) {

    /**
     * States a snapshot can report, from NONE through loading and ready to ERROR or ENDED.
     */
    enum class CallState {
        NONE, LOADING_DATA, READY, ERROR, ENDED
    }

}
