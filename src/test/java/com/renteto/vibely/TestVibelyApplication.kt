package com.renteto.vibely

import com.renteto.vibely.domain.AppGraph

/**
 * The app as every test runs it (robolectric.properties): its backend clients, built at start-up,
 * talk to the backend replacement on localhost.
 */
class TestVibelyApplication : VibelyApplication() {
    override fun onCreate() {
        AppGraph.pointAtBackend()
        super.onCreate()
    }
}
