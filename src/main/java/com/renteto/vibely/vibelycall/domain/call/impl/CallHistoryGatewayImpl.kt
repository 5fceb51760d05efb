package com.renteto.vibely.vibelycall.domain.call.impl

import com.renteto.vibely.vibelycall.callstore.CallHistoryRepository
import com.renteto.vibely.vibelycall.interactors.CallLogSource
import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import io.reactivex.Flowable

/**
 * Reads the call log through the call history.
 */
class CallHistoryGatewayImpl(private val historyRepository: CallHistoryRepository) : CallLogSource {

    override fun allForNumber(limit: Int, offset: Int): Flowable<FullCallInfo> =
        historyRepository.getRecentCalls(offset, limit)

    override fun allForNumberWithinTime(
        limit: Int, offset: Int, phoneNumber: String, from: Long, to: Long
    ): Flowable<FullCallInfo> =
        historyRepository.getFilteredCalls(offset, limit, phoneNumber, from, to)
}
