/*
 * Complete record of one call. It has the same log fields as SystemCallInfo (type, time, duration,
 * number) and adds the contact, the actions, the report status and the sound settings.
 */
package com.renteto.vibely.vibelycall.models.call

import com.renteto.vibely.vibelycall.models.contact.Contact

data class FullCallInfo(
        val id: String,
        val type: CallType,
        val timestamp: Long,
        val duration: Long,
        val phoneNumber: String,
        val p: Float?,
        val vibelyAction: VibelyAction,
        val userAction: CallOption,
        val reportStatus: ReportStatus,
        val initialContactId: String,
        val contact: Contact,
        val dnd: Boolean,
        val soundMode: SoundMode,
        val volume: Int
) {

    /**
     * SystemCallInfo reuses this enum for its type.
     */
    enum class CallType { MISSED, INCOMING, OUTGOING, REJECTED }

    /**
     * AdditionalCallInfo also stores this spam report outcome.
     */
    enum class ReportStatus { NOT_REPORTED, SPAM, NOT_SPAM }

}
