/*
 * A base view model that exposes the Retrofit ApiService, created on first access, and leaves
 * start empty for subclasses.
 */
package com.mibera.shanqing.viewmodel

import com.mibera.shanqing.http.ApiService
import com.mibera.shanqing.http.RetrofitClient
import com.pridedex.base.mvvm.BaseViewModel

open class CommonViewModel : BaseViewModel(){

    val mService: ApiService by lazy { RetrofitClient.service }

    override fun start() {

    }
}
