package com.renteto.vibely.vibelycall.domain.usecase.impl

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker

class AnalyticsTrackerImpl(private val context: Context) : AnalyticsTracker {

    private val facebookLogger = AppEventsLogger.newLogger(context)
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Each pair becomes a string entry in one bundle shared by both analytics back ends.
     */
    override fun logEvent(name: String, vararg params: Pair<String, String>?) {
        val bundle = Bundle()
        params.forEach {
            // A null pair puts a null key and value rather than being skipped.
            bundle.putString(it?.first, it?.second)
        }

        // Spaces become underscores so both back ends receive an identical name, e.g. "call ended"
        // becomes "call_ended".
        firebaseAnalytics.logEvent(name.replace(" ", "_"), bundle)
        facebookLogger.logEvent(name.replace(" ", "_"), bundle)

    }
}
