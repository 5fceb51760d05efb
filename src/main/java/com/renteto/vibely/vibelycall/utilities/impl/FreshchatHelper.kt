/*
 * Configures the Freshchat chat SDK from app resources and copies the locally saved user into its
 * profile. Both methods reach the SDK through Freshchat.getInstance(context), and the profile data
 * comes from UserStorage.loadUser.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.renteto.vibely.R

class FreshchatHelper {
        companion object {

            fun initFreshchat(context: Context){

            // The app id and key come from string resources. Camera capture is turned off, while
            // picking from the gallery stays on.
            val config = FreshchatConfig(context.getString(R.string.fresh_chat_app_id),context.getString(R.string.fresh_chat_app_key))
            config.setCameraCaptureEnabled(false)
            config.setGallerySelectionEnabled(true)

            Freshchat.getInstance(context).init(config)

            }


            @SuppressLint("HardwareIds")
            fun updateFreshchatUser(context: Context) {
                // If no user is saved, or the saved JSON fails to parse, the method returns
                // without touching the SDK.
                val user = UserStorage.loadUser(context)
                if (user != null) {
                    val freshchatUser = Freshchat.getInstance(context).user
                    freshchatUser.setFirstName(user.name)
                    freshchatUser.setEmail(user.email)
                    // The SIM country code and line number are read only when READ_PHONE_STATE is
                    // already granted. Otherwise the profile is sent with the name and email only.
                    val isGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    if (isGranted) {
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        freshchatUser.setPhone(telephonyManager.simCountryIso, telephonyManager.line1Number)
                    }

                    Freshchat.getInstance(context).setUser(freshchatUser)
                }
            }
    }
}
