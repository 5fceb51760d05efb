package com.renteto.vibely.vibelycall.repository.logging.impl

import android.content.Context
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.data.logging.SettingsApi
import com.renteto.vibely.vibelycall.models.report.Feature
import com.renteto.vibely.vibelycall.models.report.FeatureReport
import io.reactivex.Flowable

/**
 * Reports one feature flag and its state to the backend's feature report.
 */
class FeatureLoggingRemote(
    private val context: Context,
    private val apiClient: VibelyApi) : SettingsApi {

    override fun updateSetting(key: String, value: Boolean): Flowable<Any> =
        apiClient.sendFeatureReport(FeatureReport(listOf(Feature(key, value))))
}
