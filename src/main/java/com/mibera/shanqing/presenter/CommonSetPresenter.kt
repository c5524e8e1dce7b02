/*
 * Presenter for a settings screen. requestSetting loads the current user's setting using the token
 * and user id and reports success, data and message to the view. updateClient sends a map of
 * boolean flags as a JSON body. On success it shows a toast; on a server or network failure it
 * reloads the settings so the view can return to the values the server holds. initObservers
 * registers no subscriptions.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ICommonSetPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ICommonSetActivity

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

public open class CommonSetPresenter : BasePresenter<ICommonSetActivity>(), ICommonSetPresenter {

    @Inject
    lateinit var webApi : WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    companion object {
        private val logger: Logger = Logger.getLogger(CommonSetPresenter::class.java)
    }

    private fun initObservers() {
        (getView().get() as LifecycleOwner).run {
        }
    }

    override fun onCreate(arguments: Any?) {
        super.onCreate(arguments)
        initObservers()
    }

    override fun requestSetting() {
        // Unlike the close-friends settings call, this request also sends the user id, and its
        // result arrives through onSettingResponse.
        webApi.requestSetting(loginService.getToken(), loginService.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Setting>>{
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.onSettingResponse(false, null, e.getShowCustomMsg())

                }

                override fun onNext(t: BaseResponseEntity<Setting>) {
                    super.onNext(t)
                    if (t.isSuccess()) {
                        getView().get()?.onSettingResponse(true, t.data,"")
                    } else {
                        getView().get()?.onSettingResponse(false, null,t.message)
                    }
                }
            })
    }

    override fun updateClient(map: Map<String, Boolean>) {
        val userId = loginService.getUserId()
        val token = loginService.getToken()


        // Each map entry becomes a JSON field with a boolean value; the cast only widens the value
        // type and does not alter the values.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JsonUtils.paramsMap2Json(map as Map<String, Any>)
        )

        // subscribeOn affects the upstream subscription wherever it appears in the chain, so the
        // request still runs on the io scheduler while observeOn delivers the callbacks on the
        // main thread.
        webApi.updateSetting(token, userId, requestBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(t: BaseResponseEntity<Any>) {
                    // The whole response is logged before any handling, for both success and
                    // failure.
                    logger.info(t)
                    if (t.isSuccess()) {
                        getView().get()?.showToast("设置成功")
                    } else {
                        getView().get()?.showToast(t.message)
                        //请求失败，则恢复选中
                        requestSetting()
                    }
                }

                override fun onError(e: Throwable) {
                    // A network error shows no toast in this override; it relies on the reload to
                    // put the view back in line with the server.
                    super.onError(e)
                    //请求失败，则恢复选中
                    requestSetting()
                }
            })
    }
}
