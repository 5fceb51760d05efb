package com.renteto.vibely.domain

import com.renteto.vibely.net.LocalBackend
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment

/**
 * The app's own Koin graph (started by VibelyApplication) and what Android does at process start
 * that Robolectric leaves until first use: the manifest's content providers (the Firebase and
 * Facebook SDKs' init providers) are created.
 */
object AppGraph {
    fun start() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.acquireContentProviderClient("com.renteto.vibely.firebaseinitprovider")
        resolver.acquireContentProviderClient("com.renteto.vibely.FacebookInitProvider")
    }

    /** The app builds its backend clients at start-up, so the backend's address is set before (from a @BeforeClass). */
    fun pointAtBackend() {
        System.setProperty("vibely.url", LocalBackend.server.url())
        System.setProperty("vibely.ssoUrl", LocalBackend.server.url())
    }

    inline fun <reified T : Any> get(): T = KoinContextHandler.get().get()
}
