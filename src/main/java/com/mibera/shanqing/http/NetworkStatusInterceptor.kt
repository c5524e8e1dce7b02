/*
 * Hands each request to the next link in the chain without changing it, and returns that response
 * directly.
 */
package com.mibera.shanqing.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络情况拦截器
 */
class NetworkStatusInterceptor : Interceptor {
    private val TAG = "NetworkStatusInterceptor"
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val stringBuilder = StringBuilder()
        stringBuilder.append("——————————请求开始————————\n").append("：" + chain.request()).append("\n")
        // The response is returned without reading its body.
        val response = chain.proceed(request)
        return response
    }
}
