/*
 * Logs any throwable it receives at debug level through Timber, so it can serve as an error
 * callback.
 */
package com.renteto.vibely.vibelycall.usecase.spam.impl

import io.reactivex.functions.Consumer
import timber.log.Timber

object SpamErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.d(t)
    }

}
