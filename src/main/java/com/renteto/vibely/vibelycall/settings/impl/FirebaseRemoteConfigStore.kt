/*
 * Backs RemoteConfig with the FirebaseRemoteConfig singleton. Building the object registers
 * defaults from the R.xml.config resource, each getter reads the currently active value, and
 * fetchRemoteConfig starts an asynchronous fetch. When that fetch completes, successfully or not,
 * the listener calls activateFetched, which makes the most recently fetched values the active
 * ones.
 */
package com.renteto.vibely.vibelycall.settings.impl

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.config.repository.RemoteConfig

class FirebaseRemoteConfigStore(
): RemoteConfig {
    init {
        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.config)
    }

    override fun isFlagEnabled(key: String) =
        FirebaseRemoteConfig.getInstance().getBoolean(key)


    override fun getRemoteString(key: String) =
        FirebaseRemoteConfig.getInstance().getString(key)

    override fun fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().fetch().addOnCompleteListener(FetchCompleteListener)
    }

    private object FetchCompleteListener : OnCompleteListener<Void> {
        override fun onComplete(it: Task<Void>) {
            FirebaseRemoteConfig.getInstance().activateFetched()
        }  }
}
