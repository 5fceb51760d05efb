/*
 * Exposes the stored current call both as a stream and as a single value, reading both from the
 * session store.
 */
package com.renteto.vibely.vibelycall.call.impl

import com.renteto.vibely.vibelycall.callstore.CallSessionStore
import com.renteto.vibely.vibelycall.interactors.CurrentCallSource
import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo
import io.reactivex.Observable

class CurrentCallProvider(private val currentCallRepository: CallSessionStore) : CurrentCallSource {

    override fun observeCurrentCall(): Observable<CurrentCallInfo> {
        // A null stream from the store becomes an empty Observable, so subscribers complete at
        // once instead of receiving null.
        return currentCallRepository.observeCall() ?: Observable.empty()
    }

    override fun get(): CurrentCallInfo {
        return currentCallRepository.getCall()
                ?: throw NullPointerException()
    }
}
