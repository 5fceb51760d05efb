/*
 * No-op success callback for the enabling update in MlScheduleUseCaseImpl.start.
 */
package com.renteto.vibely.vibelycall.missedcall.impl

import io.reactivex.functions.Action

internal object EnableScheduleCompletion : Action {

    override fun run() {

    }

}
