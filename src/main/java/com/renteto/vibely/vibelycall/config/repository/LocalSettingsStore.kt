/*
 * Declares the device-local half of the settings: counters, one-time markers, the current
 * AccountModel plan and its change stream, overlay and urgent-call-through toggles, and the
 * standard event duration. Some reads return a Single or an Observable, others plain values.
 * DelegatingSettings forwards most ConfigRepository calls here, and SharedPreferencesStore
 * implements them over shared preferences.
 */
package com.renteto.vibely.vibelycall.config.repository

import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import io.reactivex.Observable
import io.reactivex.Single

interface LocalSettingsStore {

    fun isInitialInstall(): Single<Boolean>

    fun getRateUsCounter(): Int

    fun clearInitialInstall()

    fun isPlanSelected(): Single<Boolean>

    fun isRated(): Boolean

    fun getEnabledOverlayFunctions(): EnabledOverlayFunctions

    fun incrementRateUsCounter()

    fun observeCurrentPlan(): Observable<AccountModel>

    fun getAccentuationCounter(): Int

    fun isUrgentCallThroughEnabled(): Single<Boolean>

    fun incrementAccentuationCounter()

    fun getStandardEventDuration(): Single<Int>

    fun markRated()

    fun markPlanSelected()

    fun setWhatsNewViewed(viewed: Boolean)

    fun toggleUrgentCallThrough(): Single<Boolean>

    fun getRateUsLastCalled(): Long

    fun setRateUsLastCalled(time: Long)

    fun setEnabledOverlayFunctions(value: EnabledOverlayFunctions)

    fun setCurrentPlan(value: AccountModel)

    fun loadCurrentPlan(): Single<AccountModel>

    fun setStandardEventDuration(value: Int)

}
