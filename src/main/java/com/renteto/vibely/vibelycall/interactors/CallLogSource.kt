package com.renteto.vibely.vibelycall.interactors

import com.renteto.vibely.vibelycall.models.call.FullCallInfo
import io.reactivex.Flowable

/**
 * Paged reads of the call log; limit and offset select the page.
 */
interface CallLogSource {
    /**
     * Get stream of all calls
     * @param limit number of calls
     * @param offset offset to skip calls
     * @return stream of calls
     */
    fun allForNumber(limit: Int, offset: Int): Flowable<FullCallInfo>

    /**
     * Get stream of calls for a number within a time range
     *
     * @param limit number of calls
     * @param offset offset to skip calls
     * @param from millis for date.
     * @param to millis for date.
     *
     * @return stream of calls
     */
    fun allForNumberWithinTime(
        limit: Int = 0, offset: Int = 0, phoneNumber: String,
        from: Long, to: Long
    ): Flowable<FullCallInfo>
}
