/*
 * Contract for a Flowable stream of RemindMeTimeFrame values for a caller number.
 */
package com.renteto.vibely.vibelycall.usecases.postcall

import com.renteto.vibely.vibelycall.models.reminder2.RemindMeTimeFrame
import io.reactivex.Flowable

interface ObservePostCallOptionUseCase  {
    fun observePostCallOption(callerNumber: String): Flowable<RemindMeTimeFrame>
}
