package com.renteto.vibely

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the app's Application starts Koin`() {
        assertTrue(RuntimeEnvironment.getApplication() is VibelyApplication)
        KoinContextHandler.get()
    }
}
