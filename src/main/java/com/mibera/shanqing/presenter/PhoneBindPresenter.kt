/*
 * Drives phone binding over the web API in two steps. sandCode asks the server to text a
 * verification code to a number and, on success, tells the view to prompt for it. bindPhone then
 * submits the number with that code and, on success, refreshes the logged-in client, broadcasts a
 * bind-success event and notifies the view. Both requests carry the login token and a JSON body,
 * run on the io scheduler and report back on the main thread, where a failed response is toasted
 * with its message.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IPhoneBindPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.IPhoneBindActivity
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus

open class PhoneBindPresenter : BasePresenter<IPhoneBindActivity>(),
        IPhoneBindPresenter {
    companion object {
        private val logger: org.apache.log4j.Logger =
                org.apache.log4j.Logger.getLogger(PhoneBindPresenter::class.java)
    }

    /**
     * Injected services must be set before sandCode or bindPhone run, or reading one throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imService: IImSupport
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var ossService: IOssSupport
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var wxService: IWxSupport

    override fun sandCode(phone: String) {
        // For phone "123" the body is {"phone":"123"}.
        webApi.certifySms(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSONObject().put("phone", phone).toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {

                    override fun onNext(response: BaseResponseEntity<Boolean>) {
                        super.onNext(response)
                        if (response.isSuccess) {
                            view.get()?.onInputCode()
                        } else {
                            view.get()?.showToast(response.message)
                        }
                    }
                })
    }

    override fun bindPhone(phone: String, code: String) {
        // For phone "123" and code "4567" the body is {"phone":"123","smsCode":"4567"}.
        webApi.identifyPhone(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSONObject().put("phone", phone).put("smsCode", code).toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {

                    override fun onNext(response: BaseResponseEntity<Boolean>) {
                        super.onNext(response)
                        if (response.isSuccess) {
                            loginService.refreshClient()
                            // Posts true under the "key_bing_phone_success" key so any
                            // LiveEventBus observer of that key learns the bind succeeded.
                            LiveEventBus.get<Boolean>("key_bing_phone_success").post(true)
                            view.get()?.onBindPhone()

                        } else {
                            view.get()?.showToast(response.message)
                        }
                    }
                })
    }

    override fun onCreate(args: Any?) {
        super.onCreate(args)
        initObservers()
    }

    private fun initObservers() {
        // The view must be a LifecycleOwner; a null or any other view makes this cast throw during
        // onCreate.
        val activity = view.get() as LifecycleOwner
    }
}
