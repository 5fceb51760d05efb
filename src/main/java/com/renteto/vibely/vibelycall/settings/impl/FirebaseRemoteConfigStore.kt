package com.renteto.vibely.vibelycall.settings.impl

import c.c.a.d.h.c_2
import c.c.a.d.h.h_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.config.repository.RemoteConfig

class FirebaseRemoteConfigStore(
): RemoteConfig {
    init {
        // Defaults from R.xml.config are installed on construction, so lookups before any fetch
        // completes return those defaults.
        FirebaseRemoteConfig.getInstance().a(R.xml.config)
    }

    override fun isFlagEnabled(key: String) =
        FirebaseRemoteConfig.getInstance().getBoolean(key)


    override fun getRemoteString(key: String) =
        FirebaseRemoteConfig.getInstance().getString(key)

    override fun fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().b().a(FetchCompleteListener)
    }

    private object FetchCompleteListener : c_2<Void> {
        /**
         * Called when the fetch finishes, whether it succeeded or failed, and the listener ignores
         * the outcome.
         */
        override fun a(it: h_2<Void>) {
            FirebaseRemoteConfig.getInstance().a()
        }  }
}
