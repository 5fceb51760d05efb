/*
 * Tells whether a throwable is a network-type failure by its runtime class: subclasses of
 * IOException or retrofit2.HttpException, EOFException, or ConnectionShutdownException give true.
 * It is the negation of the test in ErrorReporter.reportUnexpected.
 */
package com.renteto.vibely.vibelycall.utilities.impl

import java.io.EOFException
import java.io.IOException

import okhttp3.internal.http2.ConnectionShutdownException

class NetworkErrorFilter {
    companion object {
        fun isTransientNetworkError(throwable: Throwable): Boolean = 
                IOException::class.java.isAssignableFrom(throwable.javaClass) ||
                retrofit2.HttpException::class.java.isAssignableFrom(throwable.javaClass) ||
                retrofit2.HttpException::class.java.isAssignableFrom(throwable.javaClass) ||
                EOFException::class.java.isAssignableFrom(throwable.javaClass) ||
                throwable is ConnectionShutdownException
    }
}
