/*
 * Declares the Completable operations for sending call reports, spam reports and their undo,
 * contact and phone syncs, flushing and clearing reports, referrer details and boolean setting
 * updates.
 */
package com.renteto.vibely.vibelycall.data.logging

import com.renteto.vibely.vibelycall.models.report.NecessaryData
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody

/**
 * Mirrors CallReportApi, but every method returns Completable, so callers get completion and no
 * response body.
 */
interface CallReportSyncApi {

    fun submitCallReport(report: RemoteCallReport): io.reactivex.Completable

    fun submitSpamReport(report: CallSpamReport): io.reactivex.Completable

    fun undoSpamReport(undo: CallSpamReportUndo): io.reactivex.Completable

    fun submitContactSync(data: NecessaryData): io.reactivex.Completable

    fun submitPhoneSync(action: NotificationAction): io.reactivex.Completable

    fun flushReports(): io.reactivex.Completable

    fun clearReports(): io.reactivex.Completable

    /**
     * Takes the same body type as ReportUploadApi.uploadReportBody.
     */
    fun submitReferrerDetails(body: ReferrerDetailsBody): io.reactivex.Completable

    /**
     * Same parameters as SettingsApi.updateSetting, but it returns Completable instead of
     * Flowable<Any>.
     */
    fun updateSetting(key: String, value: Boolean): io.reactivex.Completable
}
