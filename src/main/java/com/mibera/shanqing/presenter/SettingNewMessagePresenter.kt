/*
 * Presenter for new-message notification settings that reads the user's Setting record and writes
 * changed boolean switches back to the server. The token and user id for both calls come from the
 * injected login support. Reading reports success or error through onSkinSwitchResponse. Writing
 * toasts the outcome and, on success, stores the receive-news flag in shared preferences. Requests
 * are subscribed on the IO scheduler and observed on the main thread.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ISettingNewMessagePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ISettingNewMessageActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

class SettingNewMessagePresenter : BasePresenter<ISettingNewMessageActivity>(), ISettingNewMessagePresenter {
    companion object {
        private val logger = Logger.getLogger(SettingNewMessagePresenter::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    override fun onCreate(viewData: Any?) {
        super.onCreate(viewData)
        initObservers()
    }

    private fun initObservers() {
        // A null view, or one that is not a LifecycleOwner, makes this cast throw inside onCreate.
        val lifecycleOwnerView = (getView().get()) as LifecycleOwner
    }

    /**
     * Loads the Setting record; success calls onSkinSwitchResponse(true, data, "") and an error
     * calls it with false, null and a display message, so the view tells the cases apart by the
     * first argument.
     */
    override fun requestSkinSwitch() {
        webApi.requestSetting(loginService.getToken(), loginService.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Setting>> {
                override fun onNext(response: BaseResponseEntity<Setting>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        getView().get()?.onSkinSwitchResponse(true, response.data, "")
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()
                        ?.onSkinSwitchResponse(false, null, e.getShowCustomMsg())
                }

            })


    }

    /**
     * map must contain the key is_receive_news: mapOf("is_receive_news" to true) is sent as the
     * JSON body and, on success, true is saved under is_receive_news_open. If that key is absent,
     * getValue throws after the request has already succeeded.
     */
    override fun updateSetting(map: Map<String, Boolean>) {

        val userId = loginService.getUserId()
        val token = loginService.getToken()
        webApi.updateSetting(
            token,
            userId,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(map)
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(response: BaseResponseEntity<Any>) {
                    logger.info(response)
                    if (response.isSuccess()) {
                        getView().get()?.showToast("设置成功")
                        // Only the is_receive_news entry is kept locally; any other keys in map
                        // reach the server but are not stored.
                        SPStaticUtils.put(
                            "is_receive_news_open",
                            map.getValue("is_receive_news")
                        )
                    } else {
                        getView().get()?.showToast(response.message)
                    }
                }
            })
    }
}
