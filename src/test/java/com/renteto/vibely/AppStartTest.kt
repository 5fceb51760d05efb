package com.renteto.vibely

import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun `the app's Application starts Koin`() {
        assertTrue(RuntimeEnvironment.getApplication() is VibelyApplication)
        KoinContextHandler.get()
    }
}
