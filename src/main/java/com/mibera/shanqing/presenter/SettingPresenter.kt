/*
 * Drives a settings screen by turning each view request into a WebApi call, or into a call on the
 * IM or login service. Every network method follows the same path. It reads the token, and
 * sometimes the user id, from loginService and subscribes on the io scheduler. It then delivers
 * results on the main thread to whatever view the weak reference still holds. Success, server-side
 * failure and transport errors each map to a view callback with a boolean flag and a message.
 * updateSetting alone reacts to failure by re-fetching settings. onCreate must run before
 * logout-failure events can reach the view.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.blankj.utilcode.util.GsonUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ISettingPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ISettingActivity
import util.ClickGuard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject

class SettingPresenter : BasePresenter<ISettingActivity>(), ISettingPresenter {


    /**
     * Injected before use; as lateinit, reading it before injection throws
     * UninitializedPropertyAccessException, so every request method depends on the injector having
     * run.
     */
    @Inject
    lateinit var webApi: WebApi

    /**
     * Used only by customerService to refresh the system user and open a conversation with it.
     */
    @Inject
    lateinit var imService: IImSupport

    /**
     * Source of the token sent with every request and of the user id for updateSetting and
     * requestSkinSwitch; values are read fresh on each call, not cached here.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    override fun onCreate(savedInstanceState: Any?) {
        // The base class runs first so the view reference is in place before initObservers reads
        // it.
        super.onCreate(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // The attached view must also be a LifecycleOwner, otherwise this cast throws; non-null
        // get() is assumed here, unlike the null-safe calls elsewhere.
        val lifecycleOwner = view.get() as LifecycleOwner
        // LiveEventBus observers bound to a LifecycleOwner are delivered only while it is active
        // and are removed when it is destroyed, so no manual unregistering is needed. Any posted
        // value, true or false, triggers onLogoutFailed.
        LiveEventBus.get("key_login_out_failed", Boolean::class.java)
            .observe(lifecycleOwner) { aBoolean ->
                view?.get()?.onLogoutFailed()
            }
    }

    companion object {
        /**
         * Shared by all instances; only updateSetting and cancellation log raw responses through
         * it.
         */
        private val logger = Logger.getLogger(SettingPresenter::class.java)
    }

    /**
     * Besides its own use, this is the recovery path for updateSetting: after a failed update the
     * view is refreshed with server state through onSkinSettingsResponse.
     */
    override fun requestSkinSetting() {
        webApi.requestSettings(loginService.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.onSkinSettingsResponse(false, null, e.getShowCustomMsg())
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: BaseResponseEntity<SettingsResponse>) {
                super.onNext(t)
                if (t.isSuccess()) {
                    // A successful response with null data returns here, so the view receives no
                    // callback at all in that case.
                    val data = t.getData() ?: return
                    view.get()?.onSkinSettingsResponse(true, data, "")
                } else {
                    view.get()?.onSkinSettingsResponse(false, null, t.getMessage())
                }
            }

        })
    }


    /**
     * Each entry becomes one JSON field of the request body built by JsonUtils. If the server
     * rejects the update or the call errors, requestSkinSetting is issued so the view can show the
     * server's values again.
     */
    override fun updateSetting(map: Map<String, Boolean>) {
        val userId = loginService.getUserId()
        val token = loginService.getToken()
        webApi.updateSetting(token,userId, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On a transport error no toast is shown here; the view learns of the
                        // problem only through the refreshed settings callback.
                        requestSkinSetting()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<Any>) {
                        logger.info(t)
                        if (t.isSuccess()) {
                            // A fixed text is shown on success rather than the server message.
                            view.get()?.showToast("设置成功")
                        } else {
                            view.get()?.showToast(t.getMessage())
                            requestSkinSetting()
                        }
                    }

                })
    }


    /**
     * Result is an Int switch value. In every path, including a transport error, a missing value
     * reaches the view as 0, so 0 cannot be told apart from no data.
     */
    override fun getCitySwitch() {
        webApi.getCitySwitch(loginService.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Int>> {

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.get()?.onGetCitySwitch(false, 0, e.getShowCustomMsg())
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<Int>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            view?.get()?.apply { onGetCitySwitch(true, t.getData() ?: 0, t.getMessage()) }
                        } else {
                            view?.get()?.apply { onGetCitySwitch(false, t.getData() ?: 0, t.getMessage()) }
                        }
                    }
                })
    }

    override fun setCitySwitch(type: Int) {
        // For type 1 the body is {"type":1}, serialized by Gson and sent as UTF-8 JSON.
        val params = mapOf("type" to type)
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtils.toJson(params))
        webApi.setCitySwitch(loginService.getToken(), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Int>> {

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.get()?.onSetCitySwitch(false, 0, e.getShowCustomMsg())
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<Int>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            // The server's echoed value is passed on, with null mapped to 0 as in
                            // getCitySwitch.
                            view?.get()?.apply { onSetCitySwitch(true, t.getData() ?: 0, t.getMessage()) }
                        } else {
                            view?.get()?.apply { onSetCitySwitch(false, t.getData() ?: 0, t.getMessage()) }
                        }
                    }
                })
    }

    override fun customerService(context: Context) {
        // A null or blank id returns before anything else happens, so no refresh or conversation
        // is attempted.
        val userId = ClickGuard.getSystemUserId()
        if (userId.isNullOrBlank()) return
        // The id is read again after updateSystemUser, so the conversation targets the refreshed
        // value; if that second read yields null, the non-null assertion throws.
        imService.updateSystemUser()
        val targetId = ClickGuard.getSystemUserId()
        imService.startConversation(context, targetId!!)
    }

    /**
     * Same flow as requestSkinSetting against a different endpoint and view callback: null data on
     * success is silently dropped, while failures carry either the server message or the error's
     * display text.
     */
    override fun getSettings() {
        webApi.getSettings(loginService.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.onSettingsResponse(false, null, e.getShowCustomMsg())
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<SettingsResponse>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            val data = t.getData() ?: return
                            view.get()?.onSettingsResponse(true, data, "")
                        } else {
                            view.get()?.onSettingsResponse(false, null, t.getMessage())
                        }
                    }

                })
    }

    /**
     * Nothing is returned to the view here; the only logout failure handling in this presenter is
     * the event-bus observer registered in onCreate.
     */
    override fun logout() {
        loginService.logout()
    }

    override fun getCertifyStatus() {
        webApi.getVerifyStatus(loginService.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<CertifyStatusEntity>> {

                    override fun onComplete() {
                        super.onComplete()
                    }

                    // Errors go only to BaseObserver; the view gets no callback, so it must not
                    // wait for one.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<CertifyStatusEntity>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            // Data is forwarded as is, so onStatusChanged may receive null on
                            // success.
                            view.get()?.onStatusChanged(t.getData())
                        } else {
                            view.get()?.showToast(t.getMessage())
                        }
                    }

                })
    }

    /**
     * Submits an account cancellation request; the view receives a single boolean result with a
     * message for it.
     */
    override fun cancellation() {
        webApi.cancellation(loginService.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.onCancellationResponse(false, e.getShowCustomMsg())
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<Boolean>) {
                        logger.info(t)
                        if (t.isSuccess()) {
                            // On success a fixed confirmation text is shown instead of the
                            // server's message, and the Boolean payload is not read.
                            view.get()?.onCancellationResponse(true, "您的注销申请已提交成功，将尽快处理！")
                        } else {
                            view.get()?.onCancellationResponse(false, t.getMessage())
                        }
                    }

                })
    }


    /**
     * Unlike requestSkinSetting, this passes t.getData() straight through, so a successful
     * response with null data still calls onSkinSwitchResponse(true, null, "").
     */
    override fun requestSkinSwitch() {
        webApi.requestSetting(loginService.getToken(), loginService.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Setting>> {

                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.onSkinSwitchResponse(false, null, e.getShowCustomMsg())
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<Setting>) {
                        super.onNext(t)
                        if (t.isSuccess()) {
                            view.get()?.onSkinSwitchResponse(true, t.getData(), "")
                        } else {
                            view.get()?.onSkinSwitchResponse(false, null, t.getMessage())
                        }
                    }

                })
    }


}
