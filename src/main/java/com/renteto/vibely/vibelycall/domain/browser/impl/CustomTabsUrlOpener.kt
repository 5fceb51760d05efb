package com.renteto.vibely.vibelycall.domain.browser.impl

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import com.renteto.vibely.R
import com.renteto.vibely.util.browser.customtabs.CustomTabLauncher
import com.renteto.vibely.vibelycall.domain.browser.UrlOpener

/**
 * Opens addresses in a browser custom tab using the launcher's session.
 */
class CustomTabsUrlOpener(private val context: Context) : UrlOpener {

    /**
     * One launcher per opener, so repeated opens reuse the same session provider.
     */
    private val sessionProvider: CustomTabLauncher = CustomTabLauncher()

    override fun openUrl(url: String) {
        val builder = CustomTabsIntent.Builder(sessionProvider.getSession())
        builder.addDefaultShareMenuItem()
        // The toolbar colour comes from app resources; a null theme means no theme attributes are
        // applied.
        builder.setToolbarColor(context.resources.getColor(R.color.GREY13, null))
        val customTabsIntent = builder.build()
        CustomTabLauncher.openCustomTab(context, customTabsIntent, Uri.parse(url))
    }
}
