/*
 * Runs the certification screen. Injected login, web API and WeChat services do the work, and
 * results go back to the view held by BasePresenter. On creation it subscribes, tied to the view's
 * lifecycle, to event-bus keys for client data updates, WeChat codes and phone binding. Each
 * request runs on the IO scheduler and is observed on the main thread, where a server success or
 * failure becomes a view callback or a toast. A WeChat code posted on the bus goes to wxCertify,
 * and a successful bind then reloads the certification status.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.User
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ICertifyPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.ICertifyActivity
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class CertifyPresenter : BasePresenter<ICertifyActivity>(), ICertifyPresenter {

    companion object {
        private val logger: Logger = Logger.getLogger(CertifyPresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var wxService: IWxSupport

    /**
     * The view must be a LifecycleOwner or the cast throws. Observers are bound to its lifecycle,
     * so they stop delivering once the view is destroyed.
     */
    private fun initObservers() {
        val owner = getView().get() as LifecycleOwner
        LiveEventBus.get("key_info_updated", Boolean::class.java).observe(owner) {
            getView().get()?.onClientDataChanged()
        }
        // Every code delivered on this key starts a separate bind request, so two posts of the
        // same code send two requests.
        LiveEventBus.get("key_wx_code", String::class.java).observe(owner) {
            wxCertify(it)
        }
        LiveEventBus.get("key_bing_phone_success", Boolean::class.java).observe(owner) {
            getView().get()?.onBindPhone(it)
        }
    }

    override fun onCreate(viewInitializeFinish: Any?) {
        super.onCreate(viewInitializeFinish)
        initObservers()
        loginService.getClient()?.status
    }

    /**
     * The view gets the server's success flag and the returned data. For example, a successful
     * reply whose data is false calls onCertifyComplete(true, false). A network or parsing error
     * calls onCertifyComplete(false, false) before the base observer handles the throwable.
     */
    override fun checkAlipayCertify(certifyId: String) {
        webApi.checkAlipayCertify(loginService.getToken(), certifyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(throwable: Throwable) {
                    getView().get()?.onCertifyComplete(false, false)
                    super.onError(throwable)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<Boolean>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        getView().get()?.onCertifyComplete(true, t.data)
                    } else {
                        getView().get()?.onCertifyComplete(false, t.data)
                    }
                }
            })
    }

    /**
     * Only a successful reply updates the view's status. A server failure shows its message, and a
     * transport error reaches only the base observer, so the view gets no callback.
     */
    override fun getCertifyStatus() {
        webApi.getVerifyStatus(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CertifyStatusEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<CertifyStatusEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        getView().get()?.onStatusChanged(t.data)
                    } else {
                        getView().get()?.showToast(t.message)
                    }
                }
            })
    }

    /**
     * The !! throws if the login service has no client, so callers need a logged-in session.
     */
    override fun getClient(): User {
        return loginService.getClient()!!
    }

    override fun refreshClient() {
        loginService.refreshClient()
    }

    override fun wxBind() {
        wxService.bind()
    }

    override fun wxCertify(wechatCode: String) {
        // The request body is a JSON object with one field, wechatCode, set to the code received.
        val params = HashMap<String, String>()
        params["wechatCode"] = wechatCode

        val paramsJson = Gson().toJson(params)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            paramsJson
        )
        webApi.wxBind(loginService.getToken(), requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<Any>) {
                    super.onNext(t)
                    // getCertifyStatus is started before onBindWx(true), but it is asynchronous,
                    // so the view is told of the bind before the new status arrives. A failed bind
                    // shows only the server message and never calls onBindWx(false).
                    if (t.isSuccess) {
                        getCertifyStatus()
                        getView().get()?.onBindWx(true)
                    } else {
                        getView().get()?.showToast(t.message)
                    }
                }
            })
    }

}
