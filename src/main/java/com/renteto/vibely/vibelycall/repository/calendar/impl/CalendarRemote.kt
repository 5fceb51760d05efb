package com.renteto.vibely.vibelycall.repository.calendar.impl

import android.content.Context
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.models.report.Feature
import com.renteto.vibely.vibelycall.models.report.FeatureReport
import com.renteto.vibely.vibelycall.repository.SyncActions
import io.reactivex.Completable

/**
 * Tells the backend, through its feature report, whether calendar sync is on.
 */
class CalendarRemote(private val context: Context, private val apiClient: VibelyApi) : SyncActions {

    override fun syncSettings(): Completable = report(true)

    override fun resetSettings(): Completable = report(false)

    private fun report(enabled: Boolean): Completable =
        apiClient.sendFeatureReport(FeatureReport(listOf(Feature(CALENDAR_SYNC, enabled)))).ignoreElements()

    companion object {
        private const val CALENDAR_SYNC = "vibely_calendar_sync"
    }
}
