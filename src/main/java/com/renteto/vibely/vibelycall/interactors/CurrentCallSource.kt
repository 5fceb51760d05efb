package com.renteto.vibely.vibelycall.interactors

import com.renteto.vibely.vibelycall.models.call.CurrentCallInfo
import f.b.r

/**
 * The current call as a stream, or as a one-off value that may be null.
 */
interface CurrentCallSource {
    fun observeCurrentCall(): r<CurrentCallInfo>
    fun get(): CurrentCallInfo?
}
