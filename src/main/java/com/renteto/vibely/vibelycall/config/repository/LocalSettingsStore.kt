package com.renteto.vibely.vibelycall.config.repository

import com.renteto.vibely.ui.models.overlay.EnabledOverlayFunctions
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import f.b.r
import f.b.v

interface LocalSettingsStore {

    /**
     * Emits true until clearInitialInstall() has been called.
     */
    fun isInitialInstall(): v<Boolean>

    fun getRateUsCounter(): Int

    fun clearInitialInstall()

    fun isPlanSelected(): v<Boolean>

    fun isRated(): Boolean

    fun getEnabledOverlayFunctions(): EnabledOverlayFunctions

    fun incrementRateUsCounter()

    fun observeCurrentPlan(): r<AccountModel>

    fun getAccentuationCounter(): Int

    fun isUrgentCallThroughEnabled(): v<Boolean>

    fun incrementAccentuationCounter()

    /**
     * Exposes the same value that setStandardEventDuration stores.
     */
    fun getStandardEventDuration(): v<Int>

    fun markRated()

    fun markPlanSelected()

    fun setWhatsNewViewed(viewed: Boolean)

    /**
     * Flips the stored state and emits the new value.
     */
    fun toggleUrgentCallThrough(): v<Boolean>

    fun getRateUsLastCalled(): Long

    fun setRateUsLastCalled(time: Long)

    fun setEnabledOverlayFunctions(value: EnabledOverlayFunctions)

    fun setCurrentPlan(value: AccountModel)

    fun loadCurrentPlan(): v<AccountModel>

    fun setStandardEventDuration(value: Int)

}
