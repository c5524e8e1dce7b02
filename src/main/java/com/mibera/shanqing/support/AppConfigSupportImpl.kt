/*
 * Fetches the app's settings from the web API once and keeps them in memory, so later requests are
 * answered from that copy. A single shared instance gets its login support and web API injected
 * when it is constructed. getSettingFromRemote returns the stored value if there is one. Otherwise
 * it requests the settings with the login token on an IO thread and calls back on the main thread,
 * storing only successful data.
 */
package com.mibera.shanqing.support

import android.content.Context

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.callback.IBaseCallback
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.IAppConfigSupport
import com.pridedex.interfaces.support.ILoginSupport

import javax.inject.Inject

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@EBean(scope = EBean.Scope.Singleton)
open class AppConfigSupportImpl(val context: Context) : IAppConfigSupport {
    /**
     * Stays null until a remote fetch succeeds and is never cleared here, so every later call
     * reuses it.
     */
    private var settingsResponse: SettingsResponse? = null

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    init {
        // This must run before the lateinit fields are read, because reading them uninitialized
        // throws.
        ComponentUtils.inject(this, context)
    }

    companion object {
        private val logger = Logger.getLogger(AppConfigSupportImpl::class.java)
    }

    /**
     * This never starts a fetch and returns null until getSettingFromRemote has succeeded.
     */
    override fun getSettingFromLocal(): SettingsResponse? {
        return this.settingsResponse
    }

    override fun getSettingFromRemote(callback:IBaseCallback<SettingsResponse>?) {
        if(settingsResponse!=null)
        {
            callback?.onSuccess(settingsResponse!!)
            return
        }
        // If several calls arrive before the first response, each starts its own request, and each
        // successful one overwrites the cache.
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Nothing is cached on error, so the next call tries again.
                    callback?.onFailed(e.getShowCustomMsg())
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        settingsResponse=response.data
                        callback?.onSuccess(response.data)
                    } else {
                        callback?.onFailed(response.message)
                    }
                }
            })
    }
}
