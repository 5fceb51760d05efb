package com.renteto.vibely.vibelycall.config.repository

import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import io.reactivex.Observable
import io.reactivex.Single

interface ConfigRepository {

    /**
     * Triggers the fetch and returns immediately, without waiting for it to finish.
     */
    fun fetchRemoteConfig()

    /**
     * Checks whether the app was just installed
     */
    fun isInitialInstall(): Single<Boolean>

    fun getRateUsCounter(): Int

    fun clearInitialInstall()

    fun isPlanSelected(): Single<Boolean>

    fun isRated(): Boolean

    fun getEnabledOverlayFunctions(): EnabledOverlayFunctions

    fun incrementRateUsCounter()

    /**
     * This method obtains an observable, which emits a new [AccountModel] every time the active subscription plan changes
     * As soon as there is a listener, the current (cached) plan is emitted first
     */
    fun observeCurrentPlan(): Observable<AccountModel>

    fun getAccentuationCounter(): Int

    /**
     * Checks, if the stored toggle state of urgent call through is set
     */
    fun isUrgentCallThroughEnabled(): Single<Boolean>

    fun incrementAccentuationCounter()

    /**
     * Returns the standard duration for events
     */
    fun getStandardEventDuration(): Single<Int>

    fun markRated()

    fun markPlanSelected()

    /**
     * The getters from here down through isRateUsEnabled, plus isAccentuationProposed, read remote
     * config; the rest read and write local storage.
     */
    fun getYoutubeRemindersVideoLink(): String

    fun isShareUsEnabled(): Boolean

    fun getInfoLink(): String

    fun getFirstPageDescription(): String

    fun isRateUsEnabled(): Boolean

    fun setRateUsLastCalled(time: Long)

    fun setEnabledOverlayFunctions(value: EnabledOverlayFunctions)

    fun setCurrentPlan(value: AccountModel)

    fun loadCurrentPlan(): Single<AccountModel>

    /**
     * The default of false means calling this with no argument stores false.
     */
    fun setShouldShowWhatsNew(viewed: Boolean = false)

    fun toggleUrgentCallThrough(): Single<Boolean>

    fun getRateUsLastCalled(): Long

    fun setStandardEventDuration(value: Int)

    fun isAccentuationProposed(): Boolean

}
