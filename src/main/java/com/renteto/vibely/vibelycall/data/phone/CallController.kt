package com.renteto.vibely.vibelycall.data.phone

import com.renteto.vibely.vibelycall.models.call.SoundMode

/**
 * Call-time control of dialing, messaging and the ring stream, built on PhoneSystem.
 */
interface CallController {
    data class SoundInfo(
        val isDnd: Boolean,
        val mode: SoundMode,
        val volume: Int
    )

    fun dial(phoneNumber: String)
    fun sendSms(phoneNumber: String)
    fun normalizeNumber(phoneNumber: String): String

    fun getSoundInfo(): SoundInfo

    fun decreaseVolume()

    fun endCall()

    fun unblockNumber(phoneNumber: String)

    /**
     * Meant to pair with silenceForCall, lowerVolume and raiseVolume, which save the ringer state
     * this puts back.
     */
    fun restoreAfterCall()

    fun silenceForCall()

    fun raiseVolume()

    fun lowerVolume()
}
