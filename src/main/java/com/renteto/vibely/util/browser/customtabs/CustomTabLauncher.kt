package com.renteto.vibely.util.browser.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession

/**
 * Opens addresses in a custom tab. No custom-tabs service is bound, so there is no session to
 * warm up and the tab opens without one.
 */
class CustomTabLauncher {

    private var session: CustomTabsSession? = null

    fun getSession(): CustomTabsSession? = session

    companion object {
        /**
         * The context may be the application's, so the tab starts in a new task.
         */
        fun openCustomTab(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, uri)
        }
    }
}
