/*
 * Declares call-history reads that return FullCallInfo by id, as paged Flowable streams or as one
 * page in a Single list, plus a report-status update and a search-id query.
 */
package com.renteto.vibely.vibelycall.callstore

import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.FullCallInfo.ReportStatus
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Maybe

interface CallHistoryRepository {
    fun loadCall(id: String): Maybe<FullCallInfo>
    /**
     * Both paging arguments default to 0 when omitted, as in getPastDayCalls.
     */
    fun getRecentCalls(pageNumber: Int = 0, pageSize: Int = 0): Flowable<FullCallInfo>
    fun getFilteredCalls(pageNumber: Int, pageSize: Int, query: String, from: Long, to: Long): Flowable<FullCallInfo>
    fun getCallsPage(query: String, pageNumber: Int, pageSize: Int): Single<List<FullCallInfo>>
    fun getPastDayCalls(pageNumber: Int = 0, pageSize: Int = 0): Flowable<FullCallInfo>

    fun updateCallNote(id: String, status: ReportStatus): Completable
    fun getSearchIds(): Single<String>
}
