package com.renteto.vibely.vibelycall.callstore

import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import com.renteto.vibely.vibelycall.models.call.FullCallInfo.ReportStatus
import f.b.h_2
import f.b.v
import io.reactivex.Completable
import io.reactivex.Maybe

interface CallHistoryRepository {
    fun loadCall(id: String): Maybe<FullCallInfo>
    /**
     * Both paging arguments default to 0, so callers may omit them.
     */
    fun getRecentCalls(pageNumber: Int = 0, pageSize: Int = 0): h_2<FullCallInfo>
    /**
     * from and to bound the time window, alongside a text query and paging.
     */
    fun getFilteredCalls(pageNumber: Int, pageSize: Int, query: String, from: Long, to: Long): h_2<FullCallInfo>
    fun getCallsPage(query: String, pageNumber: Int, pageSize: Int): v<List<FullCallInfo>>
    fun getPastDayCalls(pageNumber: Int = 0, pageSize: Int = 0): h_2<FullCallInfo>

    fun updateCallNote(id: String, status: ReportStatus): Completable
    fun getSearchIds(): v<String>
}
