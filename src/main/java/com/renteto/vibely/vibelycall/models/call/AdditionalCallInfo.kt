/*
 * Per-call extras keyed by id. Only id, both actions, the initial contact id and the report status
 * must be passed; the dnd flag, sound mode and volume fall back to defaults.
 */
package com.renteto.vibely.vibelycall.models.call

data class AdditionalCallInfo(val id: String,
                              val p: Float? = null,
                              val vibelyAction: VibelyAction,
                              val userAction: CallOption,
                              val initialContactId: String,
                              val reportStatus: FullCallInfo.ReportStatus,
                              val isDnd: Boolean = false,
                              val soundMode: SoundMode = SoundMode.NONE,
                              val volume: Int = -1)
