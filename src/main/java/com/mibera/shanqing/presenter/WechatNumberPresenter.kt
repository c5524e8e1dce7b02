/*
 * Sends a WeChat setting code to the server and reports the result to the attached view.
 * submitWechatSettings puts the code into a JSON request body and calls the web API with the
 * current login token. The call runs on the IO scheduler, and its result is delivered on the
 * Android main thread. On success the view receives the returned status data. A failed response or
 * a network error is shown as a toast. onCreate runs initObservers after the base setup, so a view
 * must already be attached when the presenter is created.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.WechatStatusEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IWechatNumberPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IWechatNumberActivity
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class WechatNumberPresenter : BasePresenter<IWechatNumberActivity>(),
    IWechatNumberPresenter {
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var webApi: WebApi

    /**
     * The cast fails unless view.get() returns a LifecycleOwner at this point. That is why it only
     * runs from onCreate, after the base class has set up the view.
     */
    private fun initObservers() {
        // The attached view must be a lifecycle owner
        val owner = view.get() as LifecycleOwner
    }


    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun submitWechatSettings(it: String) {
        // The whole argument is sent as the single "code" entry. For example, "abc" becomes the
        // map code→"abc" before JSON conversion.
        val paramsMap = mapOf(
            "code" to it
        )
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(paramsMap)
        )
        // The token is read at call time, so a request made after logout or re-login carries
        // whatever token is current then.
        webApi.modifyWechatSetting(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WechatStatusEntity>> {
                override fun onNext(response: BaseResponseEntity<WechatStatusEntity>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val data = response.getData()
                        // view.get() may return null once the view is gone, and the ?. then drops
                        // the result silently.
                        view.get()?.onSubmitWechatSettings(data)
                    } else {
                        view.get()?.showToast(response.getMessage())
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.getShowCustomMsg())
                }
            })
    }

    companion object {
        private val logger = Logger.getLogger(WechatNumberPresenter::class.java)
    }
}
