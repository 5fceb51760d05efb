package com.renteto.vibely.vibelycall.usecases.postcall

import com.renteto.vibely.vibelycall.models.reminder2.RemindMeTimeFrame
import f.b.h_2

/**
 * Emits the remind-me time frame that the remote note reports for a caller.
 */
interface ObservePostCallOptionUseCase  {
    fun observePostCallOption(callerNumber: String): h_2<RemindMeTimeFrame>
}
