package com.renteto.vibely.vibelycall.interactors

import com.renteto.vibely.vibelycall.models.report.NecessaryData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Call actions and call data as single-result streams.
 */
interface CallStreams {
    /**
     * Get [NecessaryData] for active calls.
     *
     * @return Single<NecessaryData>
     */
    fun observeActiveCalls(): Single<NecessaryData>


    /**
     * Get [NecessaryData] for recent calls.
     *
     * @return Single<NecessaryData>
     */
    fun observeRecentCalls(): Single<NecessaryData>

    /**
     * Answer an incoming call.
     *
     * @return Completable
     */
    fun acceptCall(): Completable

    /**
     * Reject an incoming call.
     */
    fun rejectCall(): Completable
}
