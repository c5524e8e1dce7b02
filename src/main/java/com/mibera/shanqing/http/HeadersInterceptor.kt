/*
 * Forwards each request as an unmodified rebuilt copy and returns the downstream response as is.
 */
package com.mibera.shanqing.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request.Builder = chain.request()
            .newBuilder()
        return chain.proceed(request.build())
    }
}
