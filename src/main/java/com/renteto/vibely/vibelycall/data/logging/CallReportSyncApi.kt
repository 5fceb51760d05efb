package com.renteto.vibely.vibelycall.data.logging

import com.renteto.vibely.vibelycall.models.report.NecessaryData
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody

/**
 * Mirrors CallReportApi, but every method returns f.b.b_2, so callers get completion and no
 * response body.
 */
interface CallReportSyncApi {

    fun submitCallReport(report: RemoteCallReport): f.b.b_2

    fun submitSpamReport(report: CallSpamReport): f.b.b_2

    fun undoSpamReport(undo: CallSpamReportUndo): f.b.b_2

    fun submitContactSync(data: NecessaryData): f.b.b_2

    fun submitPhoneSync(action: NotificationAction): f.b.b_2

    fun flushReports(): f.b.b_2

    fun clearReports(): f.b.b_2

    /**
     * Adds referrer details and settings updates, which CallReportApi lacks.
     */
    fun submitReferrerDetails(body: ReferrerDetailsBody): f.b.b_2

    fun updateSetting(key: String, value: Boolean): f.b.b_2
}
