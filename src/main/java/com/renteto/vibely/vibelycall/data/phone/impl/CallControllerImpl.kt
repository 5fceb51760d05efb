/*
 * Wraps a PhoneSystem. Dialing, SMS, number normalization, ending calls and unblocking pass
 * straight through. Volume changes and restoring run only while the ringer mode reads as vibrate
 * or normal. Methods that change the ring stream save the ringer state before changing it, so
 * restoreAfterCall can put back the values from before the first change.
 */
package com.renteto.vibely.vibelycall.data.phone.impl

import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.data.phone.PhoneSystem
import com.renteto.vibely.vibelycall.data.phone.PhoneSystem.VolumeState

class CallControllerImpl(
    private val system: PhoneSystem
) : CallController {

    /**
     * True only for VIBRATE or NORMAL; SILENT, or a null state from an unrecognised ringer mode,
     * gives false.
     */
    private fun isCallActive(): Boolean {
        val volumeState = system.getVolumeState()
        if (volumeState != null && volumeState.type != VolumeState.RingerMode.SILENT)
            return true
        return false
    }

    override fun dial(phoneNumber: String) {
        system.dial(phoneNumber)
    }

    override fun sendSms(phoneNumber: String) {
        system.sendSms(phoneNumber)
    }

    override fun normalizeNumber(phoneNumber: String): String =
        system.normalizeNumber(phoneNumber)

    override fun getSoundInfo(): CallController.SoundInfo {
        return with(system) {
            CallController.SoundInfo(
                isDnd = isDoNotDisturb(),
                mode = getRingerMode2(),
                volume = getStreamVolume2()
            )
        }
    }

    override fun decreaseVolume() {
        if (isCallActive()) {
            system.decreaseVolume()
        }
    }

    override fun endCall() {
        system.endCall()
    }

    override fun unblockNumber(phoneNumber: String) {
        system.unblockNumber(phoneNumber)
    }

    override fun restoreAfterCall() {
        if (isCallActive()) {
            system.restoreRinger()
        }
        // Runs even when nothing was restored, so the next saveRingerState records fresh values
        // instead of skipping.
        system.clearSavedState()
    }

    override fun silenceForCall() {
        with(system) {
            // Saved before the NORMAL check, so a state exists to restore even when the ringer is
            // left alone.
            saveRingerState()

            val volumeState = getVolumeState()
            val isRinging =
                volumeState?.type == VolumeState.RingerMode.NORMAL
            if (isRinging) {
                silence()
            }
        }
    }

    override fun raiseVolume() {
        if (isCallActive()) {
            // Saving comes first so the stored values are the ones from before the change.
            system.saveRingerState()
            system.increaseVolume()
        }
    }

    override fun lowerVolume() {
        if (isCallActive()) {
            system.saveRingerState()
            system.decreaseVolume()
        }
    }

}
