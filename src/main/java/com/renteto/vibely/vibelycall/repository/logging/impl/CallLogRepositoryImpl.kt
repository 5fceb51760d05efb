/*
 * Adapts three remote APIs to the CallReportSyncApi contract, so every upload reaches callers as a
 * Completable. Remote calls that emit values are passed through ignoreElements, which drops each
 * emitted item and keeps only completion or error. clearReports, flushReports and
 * submitReferrerDetails return the remote Completable unchanged. The class keeps no state of its
 * own beyond the three injected remotes.
 */
package com.renteto.vibely.vibelycall.repository.logging.impl

import com.renteto.vibely.vibelycall.data.logging.CallReportApi
import com.renteto.vibely.vibelycall.data.logging.CallReportSyncApi
import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.CallSpamReportUndo
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.data.logging.ReportUploadApi
import com.renteto.vibely.vibelycall.data.logging.SettingsApi
import com.renteto.vibely.vibelycall.models.report.NecessaryData
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody
import io.reactivex.Completable

class CallLogRepositoryImpl(private val callRemote: CallReportApi, private val featureRemote: SettingsApi, private val referrerLoggingRemote: ReportUploadApi) : CallReportSyncApi {

    override fun submitPhoneSync(action: NotificationAction): Completable {
        // Subscribers learn only whether the phone sync finished or failed, because ignoreElements
        // drops any server reply. The same holds for every other ignoreElements call below.
        return callRemote.observePhoneSync(action).ignoreElements()
    }

    override fun clearReports(): Completable {
        return callRemote.clearReports()
    }

    override fun submitReferrerDetails(referrerDetails: ReferrerDetailsBody): Completable {
        // Referrer details go through the separate upload API, not callRemote.
        return referrerLoggingRemote.uploadReportBody(referrerDetails)
    }

    override fun submitCallReport(callReport: RemoteCallReport): Completable {
        return callRemote.observeCallReport(callReport).ignoreElements()
    }

    override fun submitSpamReport(callReport: CallSpamReport): Completable {
        return callRemote.observeSpamReport(callReport).ignoreElements()
    }

    override fun undoSpamReport(spamCallUndo: CallSpamReportUndo): Completable {
        return callRemote.observeSpamUndo(spamCallUndo).ignoreElements()
    }

    override fun submitContactSync(data: NecessaryData): Completable {
        return callRemote.observeContactSync(data).ignoreElements()
    }

    override fun flushReports(): Completable {
        return callRemote.flushReports()
    }

    override fun updateSetting(feature: String, enabled: Boolean): Completable {
        // Setting changes go to featureRemote, not to callRemote.
        return featureRemote.updateSetting(feature, enabled).ignoreElements()
    }
}
