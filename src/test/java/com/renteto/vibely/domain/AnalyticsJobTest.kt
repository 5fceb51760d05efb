package com.renteto.vibely.domain

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsJobTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun `an event reaches the analytics SDK under one name with its parameters`() {
        AppGraph.start()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

        AppGraph.get<AnalyticsTracker>().logEvent("call ended", "source" to "overlay")

        assertTrue(ShadowLog.getLogs().any {
            it.msg.startsWith("Created app event") &&
                it.msg.contains("\"_eventName\":\"call_ended\"") && it.msg.contains("\"source\":\"overlay\"")
        })
    }
}
