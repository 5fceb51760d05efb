/*
 * Stamps every request with three device headers read from android.os.Build before passing it on;
 * as an object, one instance is shared by all clients.
 */
package com.renteto.vibely.vibelycall.api.interceptors

import android.os.Build
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal object DeviceInfoInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // For a release string of 13, the OS header becomes "Android 13".
        return chain.proceed(chain.request().newBuilder()
                .header("Manufacturer", Build.BRAND)
                .header("Model", Build.MODEL)
                .header("OS", "Android " + Build.VERSION.RELEASE)
                .build())
    }
}
