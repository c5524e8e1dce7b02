/*
 * Base for building Retrofit services. getService combines a Gson that reads BaseResponseEntity
 * through BaseResponseEntityAdapter, an OkHttpClient with fixed timeouts and request logging plus
 * whatever the subclass adds in handleBuilder, and an RxJava2 call adapter.
 */
package com.pridedex.base.http

import com.google.gson.GsonBuilder
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit服务的基类：统一超时、日志与应答解析，子类在handleBuilder中补充OkHttp配置。
 */
abstract class BaseRetrofitClient {

    companion object {
        /**
         * In seconds, applied separately to connect, read and write.
         */
        private const val TIME_OUT = 20L
    }

    private val client: OkHttpClient
        get() {
            // The getter builds a new client on every access, so each getService call gets its own
            // client and connection pool.
            val builder = OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(Log4JInterceptor())
            // Runs after the defaults are set, so a subclass can override the timeouts.
            // Interceptors it adds with addInterceptor run inside Log4JInterceptor, which
            // therefore logs each request before they change it.
            handleBuilder(builder)
            return builder.build()
        }

    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)

    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S {
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(BaseResponseEntity::class.java, BaseResponseEntityAdapter())
            .create()
        // baseUrl must end in "/", or Retrofit rejects it.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }
}
