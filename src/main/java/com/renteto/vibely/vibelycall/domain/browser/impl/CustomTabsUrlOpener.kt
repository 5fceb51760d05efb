package com.renteto.vibely.vibelycall.domain.browser.impl

import android.content.Context
import android.net.Uri

import b.c.b.c_2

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
        val builder = c_2.a_2(sessionProvider.getSession())
        builder.a()
        // The toolbar colour comes from app resources; a null theme means no theme attributes are
        // applied.
        builder.a(context.resources.getColor(R.color.GREY13, null))
        val customTabsIntent = builder.b()
        CustomTabLauncher.openCustomTab(context, customTabsIntent, Uri.parse(url))
    }
}
