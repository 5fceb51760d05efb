/*
 * Implements PhoneSystem on Android system services. AudioManager handles the ring stream and
 * ringer mode, TelephonyManager and TelecomManager handle number formatting and ending calls,
 * NotificationManager reports Do Not Disturb, and activity intents open dialing and SMS.
 * saveRingerState stores the ringer mode and ring volume in a private SharedPreferences file,
 * restoreRinger reads them back and clearSavedState wipes them, so around a call they run in that
 * order. Each method that changes the ring stream first checks notification policy access through
 * PermissionUtils, which Koin supplies, and opens the settings screen instead when access is
 * missing.
 */
package com.renteto.vibely.vibelycall.data.phone.impl

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.BlockedNumberContract
import android.telecom.TelecomManager
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import com.android.internal.telephony.ITelephony
import com.renteto.vibely.vibelycall.data.phone.PhoneSystem
import com.renteto.vibely.vibelycall.data.phone.PhoneSystem.VolumeState
import com.renteto.vibely.vibelycall.repository2.PermissionUtils
import com.renteto.vibely.vibelycall.models.call.SoundMode
import org.koin.core.KoinComponent
import org.koin.core.inject

class TelephonyPhoneSystem(
    private val context: Context
) : PhoneSystem, KoinComponent {

    private val preferencesName = "TelephonySystemSharedPreferences"
    private val ringerModeKey = "ringer_mode"
    private val volumeKey = "volume"
    
    /**
     * Looked up again on each access; only the ringer mode and volume keys are written to this
     * file.
     */
    private val preferences: SharedPreferences
    get() = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    // The scope is taken at construction; the instance is resolved on first use
    private val permissionUtilsLazy: Lazy<PermissionUtils> = run {
        inject<PermissionUtils>()
    }

    private val permissionUtils: PermissionUtils
    get() = permissionUtilsLazy.value

    override fun sendSms(phoneNumber: String) {
        // Opens a messaging app on an sms: URI with the number filled in; nothing is sent from
        // here.
        val smsIntent = Intent(Intent.ACTION_VIEW)
        smsIntent.data = Uri.parse("sms:$phoneNumber")
        // NEW_TASK is required when starting an activity from a context that is not an Activity.
        smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(smsIntent)
    }

    /**
     * With an empty network country the number is returned unchanged. Otherwise it is formatted to
     * E.164 and everything but digits and dots is stripped, e.g. "(650) 555-1234" in US gives
     * "+16505551234", then "16505551234". A number that cannot be formatted gives an empty string.
     */
    override fun normalizeNumber(phoneNumber: String): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCode = telephonyManager.networkCountryIso.toUpperCase()

        return if (countryCode.isNotEmpty()) {
            val formatted = PhoneNumberUtils.formatNumberToE164(phoneNumber, countryCode) ?: ""
            formatted.replace("[^\\d.]".toRegex(), "")
        } else phoneNumber
    }

    override fun increaseVolume() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (permissionUtils.isNotificationPolicyAccessGranted2()) {
            // 100 unmutes the ring stream before raising it to the maximum
            audioManager.adjustStreamVolume(AudioManager.STREAM_RING, 100, 0)
            // Raises the ring stream to its maximum; this method saves nothing, so callers save
            // the ringer state before it.
            audioManager.setStreamVolume(
                AudioManager.STREAM_RING,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_RING),
                AudioManager.FLAG_ALLOW_RINGER_MODES
            )
        } else {
            permissionUtils.openNotificationPolicySettings()
        }
    }

    override fun restoreRinger() {
        if (!permissionUtils.isNotificationPolicyAccessGranted2()) {
            permissionUtils.openNotificationPolicySettings()
            return
        }
        // Nothing is restored unless saveRingerState ran first: silenceForCall, lowerVolume and
        // raiseVolume save it before they change the ring stream.
        if (!preferences.contains(ringerModeKey)) return
        // Both keys are written together by saveRingerState, so once the mode key exists the -1
        // defaults are not reached.
        val ringerMode = preferences.getInt(ringerModeKey, -1)
        val volume = preferences.getInt(volumeKey, -1)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // A saved volume of 5 restores the stream to 5 and leaves the ringer mode alone; a saved
        // volume of 0 only puts back the saved mode.
        if (volume > 0) {
            // 100 unmutes the ring stream, which decreaseVolume may have muted
            audioManager.adjustStreamVolume(AudioManager.STREAM_RING, 100, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_RING, volume, 0)
        } else {
            audioManager.ringerMode = ringerMode
        }
    }

    /**
     * Any exception, such as a missing permission or a failed reflective lookup, is printed and
     * swallowed, so callers get no sign that the call stayed up.
     */
    override fun endCall() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val telecomManager =
                    context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                telecomManager.endCall()
            } else {
                // Older releases only expose ending a call through the hidden ITelephony interface
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The runtime class of the manager is searched for its non-public getITelephony,
                // which is then made accessible.
                val cImpl = Class.forName(tm.javaClass.name)
                val m1 = cImpl.getDeclaredMethod("getITelephony")
                m1.isAccessible = true
                val iTelephony = m1.invoke(tm) as ITelephony
                // The ringer is silenced before the call is ended.
                ITelephony::class.java.getMethod("silenceRinger").invoke(iTelephony)
                ITelephony::class.java.getMethod("endCall").invoke(iTelephony)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Removes the number from the system's blocked numbers.
    override fun unblockNumber(phoneNumber: String) {
        BlockedNumberContract.unblock(context, phoneNumber)
    }

    /**
     * Any interruption filter other than ALL counts as Do Not Disturb, including priority only,
     * alarms only, none and unknown.
     */
    override fun isDoNotDisturb(): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.currentInterruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL
    }

    override fun silence() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (permissionUtils.isNotificationPolicyAccessGranted2()) {
            audioManager.setStreamVolume(
                AudioManager.STREAM_RING, -1, 0
            )
        } else {
            permissionUtils.openNotificationPolicySettings()
        }
    }

    /**
     * Returns the ring-stream index, from 0 up to the stream's maximum volume.
     */
    override fun getStreamVolume2(): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamVolume(AudioManager.STREAM_RING)
    }

    override fun decreaseVolume() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (permissionUtils.isNotificationPolicyAccessGranted2()) {
            // -100 mutes the ring stream
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_RING, -100, 0
            )
        } else {
            permissionUtils.openNotificationPolicySettings()
        }
    }

    /**
     * Maps raw ringer mode codes 0, 1 and 2 to SoundMode. Any other value throws, whereas
     * getVolumeState returns null for it.
     */
    override fun getRingerMode2(): SoundMode {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return when (audioManager.ringerMode) {
            0 -> SoundMode.SILENT
            1 -> SoundMode.VIBRATE
            2 -> SoundMode.NORMAL
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Does nothing while a mode is already saved, so only the first save after a clear is kept. If
     * raiseVolume and then lowerVolume both save, the stored values are the ones from before
     * raiseVolume.
     */
    override fun saveRingerState() {
        if (preferences.contains(ringerModeKey)) return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // apply writes in the background; clearSavedState uses commit, which writes before
        // returning.
        preferences.edit()
            .putInt(ringerModeKey, audioManager.ringerMode)
            .putInt(volumeKey, audioManager.getStreamVolume(AudioManager.STREAM_RING))
            .apply()
    }

    /**
     * With CALL_PHONE granted, ACTION_CALL places the call at once. Otherwise ACTION_DIAL opens
     * the dialer with the number filled in.
     */
    override fun dial(phoneNumber: String) {
        val callIntent = Intent()
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                context, Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callIntent.action = Intent.ACTION_CALL
        } else {
            callIntent.action = Intent.ACTION_DIAL
        }
        callIntent.data = Uri.parse("tel:$phoneNumber")
        callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(callIntent)
    }

    override fun clearSavedState() {
        // Clears the whole preferences file, so both saved keys go and the next saveRingerState
        // stores again; the boolean result is not checked.
        preferences.edit().clear().commit()
    }

    /**
     * An unrecognised ringer mode yields null here, which CallControllerImpl treats as no active
     * call.
     */
    override fun getVolumeState(): VolumeState? {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val state = when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> VolumeState(VolumeState.RingerMode.SILENT)
            AudioManager.RINGER_MODE_VIBRATE -> VolumeState(VolumeState.RingerMode.VIBRATE)
            AudioManager.RINGER_MODE_NORMAL -> VolumeState(VolumeState.RingerMode.NORMAL)
            else -> null
        }
        return state
    }
}
