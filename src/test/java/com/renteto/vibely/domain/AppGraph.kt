package com.renteto.vibely.domain

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.renteto.vibely.net.LocalBackend
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.Executors

/**
 * The app's own Koin graph (started by VibelyApplication) and what Android does at process start
 * that Robolectric leaves until first use: the manifest's content providers (the Firebase and
 * Facebook SDKs' init providers, the start-up provider that initialises WorkManager) are created.
 */
object AppGraph {
    fun start() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.acquireContentProviderClient("com.renteto.vibely.firebaseinitprovider")
        resolver.acquireContentProviderClient("com.renteto.vibely.FacebookInitProvider")
        // WorkManager keeps one instance per process; each test's Application gets a fresh one, as
        // the start-up provider gives a new process. The application runs in its default process.
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build(),
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())))
        // The phone is online: its default network reaches the internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** The app builds its backend clients at start-up: TestVibelyApplication points them at the replacement first. */
    fun pointAtBackend() {
        System.setProperty("vibely.url", LocalBackend.server.url())
        System.setProperty("vibely.ssoUrl", LocalBackend.server.url())
    }

    inline fun <reified T : Any> get(): T = KoinContextHandler.get().get()
}
