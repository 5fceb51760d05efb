package com.renteto.vibely.vibelycall.data.logging

import com.renteto.vibely.vibelycall.models.report.NecessaryData
import com.renteto.vibely.vibelycall.models.report.NotificationAction

/**
 * The observe methods return Flowable<Any>, while the flush and clear methods return Completable and
 * carry no payload.
 */
interface CallReportApi {

    fun observeCallReport(report: RemoteCallReport): io.reactivex.Flowable<Any>

    fun observeSpamReport(report: CallSpamReport): io.reactivex.Flowable<Any>

    fun observeSpamUndo(undo: CallSpamReportUndo): io.reactivex.Flowable<Any>

    fun observeContactSync(data: NecessaryData): io.reactivex.Flowable<Any>

    fun observePhoneSync(action: NotificationAction): io.reactivex.Flowable<Any>

    /**
     * Both flushReports and clearReports take no arguments, so each acts on every stored report at
     * once.
     */
    fun flushReports(): io.reactivex.Completable

    fun clearReports(): io.reactivex.Completable
}
