/*
 * Implements ConfigRepository by routing each call to one of two collaborators. State stored on
 * the device goes to LocalSettingsStore, while flags and strings that can change remotely are read
 * from RemoteConfig under the names in RemoteConfigKeys. Nothing is cached here. Every remote read
 * returns whatever values RemoteConfig holds as active at that moment, and every local call
 * returns the store's own Single, Observable or plain value unchanged.
 */
package com.renteto.vibely.vibelycall.settings.impl

import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions
import com.renteto.vibely.vibelycall.config.repository.LocalSettingsStore
import com.renteto.vibely.vibelycall.config.repository.RemoteConfig
import com.renteto.vibely.vibelycall.config.repository.ConfigRepository
import com.renteto.vibely.vibelycall.models.subscription.AccountModel

class DelegatingSettings(
    private val remoteConfig: RemoteConfig,
    private val localStore: LocalSettingsStore
): ConfigRepository {

    /**
     * In FirebaseRemoteConfigStore this only starts an asynchronous fetch, and the remote getters
     * below see new values only after its completion listener activates them.
     */
    override fun fetchRemoteConfig() =
        remoteConfig.fetchRemoteConfig()

    override fun isInitialInstall() =
        localStore.isInitialInstall()

    override fun getRateUsCounter() =
        localStore.getRateUsCounter()

    override fun clearInitialInstall() =
        localStore.clearInitialInstall()

    override fun isPlanSelected() =
        localStore.isPlanSelected()

    override fun isRated() =
        localStore.isRated()

    override fun getEnabledOverlayFunctions() =
        localStore.getEnabledOverlayFunctions()

    override fun incrementRateUsCounter() =
        localStore.incrementRateUsCounter()

    override fun observeCurrentPlan() =
        localStore.observeCurrentPlan()

    override fun getAccentuationCounter() =
        localStore.getAccentuationCounter()

    override fun isUrgentCallThroughEnabled() =
        localStore.isUrgentCallThroughEnabled()

    override fun incrementAccentuationCounter() =
        localStore.incrementAccentuationCounter()

    override fun getStandardEventDuration() =
        localStore.getStandardEventDuration()

    override fun markRated() =
        localStore.markRated()

    override fun markPlanSelected() =
        localStore.markPlanSelected()

    override fun getYoutubeRemindersVideoLink() =
        remoteConfig.getRemoteString(RemoteConfigKeys.youtubeRemindersVideoLinkKey)

    override fun isShareUsEnabled() =
        remoteConfig.isFlagEnabled(RemoteConfigKeys.shareUsEnabledKey)

    override fun getInfoLink() =
        remoteConfig.getRemoteString(RemoteConfigKeys.infoLinkKey)

    override fun isAccentuationProposed() =
        remoteConfig.isFlagEnabled(RemoteConfigKeys.accentuationProposalKey)

    /**
     * Turns each two-character backslash-n sequence in the remote string into a real line break,
     * so a value entered on one line with \n markers is shown as several lines.
     */
    override fun getFirstPageDescription() =
        remoteConfig.
        getRemoteString(RemoteConfigKeys.firstPageDescriptionKey).replace("\\n", "\n")

    override fun isRateUsEnabled() =
        remoteConfig.isFlagEnabled(RemoteConfigKeys.rateUsEnabledKey)

    override fun loadCurrentPlan() =
        localStore.loadCurrentPlan()

    override fun getRateUsLastCalled() =
        localStore.getRateUsLastCalled()

    override fun setRateUsLastCalled(time: Long) =
        localStore.setRateUsLastCalled(time)

    override fun setEnabledOverlayFunctions(value: EnabledOverlayFunctions) =
        localStore.setEnabledOverlayFunctions(value)

    override fun setCurrentPlan(value: AccountModel) =
        localStore.setCurrentPlan(value)

    /**
     * A caller that relies on the interface default stores viewed = false in the what's-new-viewed
     * setting; any other value is passed through unchanged.
     */
    override fun setShouldShowWhatsNew(viewed: Boolean) =
        localStore.setWhatsNewViewed(viewed)

    override fun toggleUrgentCallThrough() =
        localStore.toggleUrgentCallThrough()

    override fun setStandardEventDuration(value: Int) =
        localStore.setStandardEventDuration(value)

}
