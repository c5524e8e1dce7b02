/*
 * Presenter that loads and submits the user's WeChat settings through WebApi, sending the token
 * from the injected login support with each request. Both calls run on the IO scheduler and
 * deliver results on the Android main thread. A successful response is passed to the view, while a
 * failed response or a transport error becomes a toast. Injection must fill loginService and
 * webApi before either request method runs, or the lateinit access throws.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.WechatInfoEntity
import com.pridedex.interfaces.entities.WechatStatusEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ISetWechatPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ISetWechatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

class SetWechatPresenter : BasePresenter<ISetWechatActivity>(), ISetWechatPresenter {
    companion object {
        private val logger = Logger.getLogger(SetWechatPresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    override fun onCreate(viewData: Any?) {
        super.onCreate(viewData)
        initObservers()
    }

    private fun initObservers() {
        // A null view, or one that is not a LifecycleOwner, makes this cast throw inside onCreate.
        val lifecycleOwnerView = (getView().get()) as LifecycleOwner

    }

    /**
     * Fetches the current WeChat info; success hands response.data to onWechatInfo, otherwise the
     * server message is shown as a toast.
     */
    override fun getWechatInfo() {
        //获取微信信息
        webApi.getWechatInfo(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WechatInfoEntity>> {
                override fun onNext(response: BaseResponseEntity<WechatInfoEntity>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // get() can yield null, so the safe call drops the result when no view is
                        // attached.
                        getView().get()?.onWechatInfo(response.data)
                    } else {
                        getView().get()?.showToast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Network or parsing errors are turned into a display message by
                    // getShowCustomMsg before being toasted.
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

            })
    }

    override fun submitWechatSettings(intimacy: Int, code: String) {
        //提交微信信息
        val requestParamsobjs = mapOf("intimacy" to intimacy, "code" to code)
        // The two map entries become the JSON body, sent as UTF-8 JSON; for example intimacy 2 and
        // code "abc" give a body with those two fields.
        val body = requestParamsobjs.let {
            RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(requestParamsobjs)
            )
        }
        // The reply carries a WechatStatusEntity, which goes to onSubmitWechatSettings on success;
        // failures are toasted as in getWechatInfo.
        webApi.submitWechatSetting(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WechatStatusEntity>> {
                override fun onNext(response: BaseResponseEntity<WechatStatusEntity>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        getView().get()?.onSubmitWechatSettings(response.data)
                    } else {
                        getView().get()?.showToast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.getShowCustomMsg())
                }

            })
    }
}
