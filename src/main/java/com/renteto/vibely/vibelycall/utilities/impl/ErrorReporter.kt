/*
 * Supplies RxJava error consumers that send throwables to Bugsnag unless they look like network
 * failures. Every alias function returns a new Consumer built by getErrorConsumer.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import com.bugsnag.android.Bugsnag
import io.reactivex.functions.Consumer
import java.io.EOFException
import java.io.IOException

import okhttp3.internal.http2.ConnectionShutdownException

class ErrorReporter {
    companion object {
        fun getErrorConsumer(): Consumer<Throwable> = Consumer { reportUnexpected(it) }

        // The names the callers use for the same consumer.
        fun handleEmptyError() = getErrorConsumer()
        fun errorHandler() = getErrorConsumer()
        fun emptyErrorHandler() = getErrorConsumer()
        fun wrap() = getErrorConsumer()
        fun errorConsumer() = getErrorConsumer()
        fun create() = getErrorConsumer()
        fun reportError() = getErrorConsumer()
        fun getInstance() = getErrorConsumer()

        // Network failures are expected and are not sent to crash reporting
        private fun reportUnexpected(t: Throwable) {
            // The test uses the throwable's runtime class, so subclasses of IOException and of
            // retrofit2.HttpException are skipped, as is ConnectionShutdownException. Anything
            // else, such as a NullPointerException, reaches Bugsnag.notify.
            if(!IOException::class.java.isAssignableFrom(t.javaClass)
                    &&!retrofit2.HttpException::class.java.isAssignableFrom(t.javaClass)
                    &&!retrofit2.HttpException::class.java.isAssignableFrom(t.javaClass)
                    &&!EOFException::class.java.isAssignableFrom(t.javaClass)
                    && t !is ConnectionShutdownException) {
                Bugsnag.notify(t)
            }
        }
    }
}
