package com.renteto.vibely.vibelycall.interactors

import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo
import io.reactivex.Observable

/**
 * The current call as a stream, or as a one-off value.
 */
interface CurrentCallSource {
    fun observeCurrentCall(): Observable<CurrentCallInfo>
    fun get(): CurrentCallInfo
}
