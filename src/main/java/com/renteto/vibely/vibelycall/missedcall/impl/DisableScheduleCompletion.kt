/*
 * No-op success callback for the disabling update in MlScheduleUseCaseImpl.stop.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import io.reactivex.functions.Action

internal object DisableScheduleCompletion : Action {

    override fun run() {

    }

}
