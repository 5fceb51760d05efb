package com.renteto.vibely.vibelycall.data.logging

import com.renteto.vibely.vibelycall.models.report.NecessaryData
import com.renteto.vibely.vibelycall.models.report.NotificationAction

/**
 * The observe methods return f.b.h_2<Any>, while the flush and clear methods return f.b.b_2 and
 * carry no payload.
 */
interface CallReportApi {

    fun observeCallReport(report: RemoteCallReport): f.b.h_2<Any>

    fun observeSpamReport(report: CallSpamReport): f.b.h_2<Any>

    fun observeSpamUndo(undo: CallSpamReportUndo): f.b.h_2<Any>

    fun observeContactSync(data: NecessaryData): f.b.h_2<Any>

    fun observePhoneSync(action: NotificationAction): f.b.h_2<Any>

    /**
     * Both flushReports and clearReports take no arguments, so each acts on every stored report at
     * once.
     */
    fun flushReports(): f.b.b_2

    fun clearReports(): f.b.b_2
}
