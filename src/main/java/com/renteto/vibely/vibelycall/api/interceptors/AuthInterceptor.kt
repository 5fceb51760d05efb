/*
 * Adds a bearer Authorization header to each outgoing request, taking the access token of the user
 * saved by UserStorage. Storage is read afresh on every request, so a newly saved login is picked
 * up.
 */
package com.renteto.vibely.vibelycall.api.interceptors

import android.content.Context
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val user = UserStorage.loadUser(context)
        val token = user?.accessToken

        // With no stored user or no token, the call fails with this IOException and is never sent.
        if (token == null) {
            throw IOException("Invalid access token")
        } else {
            val request = chain.request()

            // OkHttp's header() replaces any Authorization value already set rather than adding a
            // second one.
            val requestWithAuth = request.newBuilder()
                    .header("Authorization", "Bearer $token")
                    .build()

            return chain.proceed(requestWithAuth)
        }
    }
}
