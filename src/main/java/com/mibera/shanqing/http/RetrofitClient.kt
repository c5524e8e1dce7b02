/*
 * Exposes one lazily built Retrofit ApiService whose base URL comes from the configured server
 * address.
 */
package com.mibera.shanqing.http

import com.pridedex.base.http.BaseRetrofitClient
import okhttp3.OkHttpClient

object RetrofitClient : BaseRetrofitClient() {

	override fun handleBuilder(builder: OkHttpClient.Builder) {
	}

	val service: ApiService by lazy { getService(ApiService::class.java, okhttp3.HttpUrl.get(config.ConfigServiceFactory.getInstance_(com.pridedex.base.mvp.BaseApplication.getAppContext()).serverAddress()).newBuilder().encodedPath("/").build().toString()) }
}
