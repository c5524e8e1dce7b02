package com.mibera.shanqing.http

import com.pridedex.base.http.BaseRetrofitClient
import okhttp3.OkHttpClient

object RetrofitClient : BaseRetrofitClient() {

	override fun handleBuilder(builder: OkHttpClient.Builder) {
	}

	val service: ApiService by lazy { getService(ApiService::class.java, config.ConfigService(com.blankj.utilcode.util.Utils.getApp()).serverBaseUrl()) }
}
