/*
 * Backs the about screen: it exposes the app's version name, opens pages through the injected
 * UrlOpener, and signals the fragment to go back when a dismissal arrives through DismissListener.
 */
package com.renteto.vibely.ui.dashboard.settings.about

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.models.dismiss.DismissListener
import com.renteto.vibely.vibelycall.domain.browser.UrlOpener
import com.renteto.vibely.vibelycall.domain.app.SessionManager

class AboutViewModel(
    private val context: Context,
    private val launchCustomTabUseCase: UrlOpener,
    private val settingsConfigUseCase: SessionManager
) : ViewModel(), DismissListener {

    private val resultEvent = MutableLiveData<Event<Any>>()

    /**
     * Posts a fresh Event on each call; AboutFragment observes it through getNavigationEvent and
     * navigates up.
     */
    override fun onDismiss() {
        resultEvent.value = Event(Any())
    }


    fun getNavigationEvent(): LiveData<Event<Any>> = resultEvent

    fun getAppVersion(): String {
        // Asks PackageManager for this app's own package with no extra flags and returns its
        // versionName.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    fun openSettings() {
        launchCustomTabUseCase.openUrl(settingsConfigUseCase.getSessionId())
    }

    fun openPrivacyPolicy() {
        launchCustomTabUseCase.openUrl("https://company.example/privacy-policy/")
    }
}
