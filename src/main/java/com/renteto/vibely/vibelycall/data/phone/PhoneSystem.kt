/*
 * Contract for device-level phone operations: dialing, SMS, number normalization, ring-stream
 * volume changes, saving and restoring the ringer, Do Not Disturb checks, ending calls and
 * unblocking numbers. getVolumeState may return null.
 */
package com.renteto.vibely.vibelycall.data.phone

import com.renteto.vibely.vibelycall.models.call.SoundMode

interface PhoneSystem {
    data class VolumeState(val type: RingerMode) {
        enum class RingerMode {
            SILENT,
            VIBRATE,
            NORMAL
        }
    }


    fun isDoNotDisturb(): Boolean

    fun dial(phoneNumber: String)

    fun increaseVolume()

    fun decreaseVolume()

    fun silence()

    fun endCall()

    fun unblockNumber(phoneNumber: String)

    fun getRingerMode2(): SoundMode

    fun getStreamVolume2(): Int

    fun saveRingerState()

    fun clearSavedState()

    fun restoreRinger()

    fun sendSms(phoneNumber: String)

    fun normalizeNumber(phone: String): String

    fun getVolumeState(): VolumeState?
}
