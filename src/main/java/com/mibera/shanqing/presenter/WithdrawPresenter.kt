/*
 * Drives a withdrawal screen by fetching a charge list, withdrawal settings and withdrawal info
 * from WebApi, and by submitting withdrawal requests, each signed with the token and user id from
 * loginService. Every request subscribes on the IO scheduler and delivers on the main thread,
 * where the observer casts view.get() to IWithdrawActivity or IBaseView with safe casts and hands
 * it a success flag, data or the server message. requestChargeList stores its type argument in a
 * field, so a successful withdraw can refresh both the withdrawal info and the list for that same
 * type. Calling withdraw before any requestChargeList makes that refresh use the empty default
 * type. payType builds the JSON body that withdraw sends.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.base.IBaseView
import com.pridedex.interfaces.entities.ChargeResponse
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IWithdrawPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IWithdrawActivity
import com.pridedex.base.mvp.BasePresenter
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

open class WithdrawPresenter : BasePresenter<IWithdrawActivity>(), IWithdrawPresenter {

    companion object {
        private val logger = Logger.getLogger(WithdrawPresenter::class.java)
    }

    /**
     * Supplies the token and user id for every request; it must be injected before any request
     * method runs, because reading an uninitialised lateinit property throws.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Source of all four observables used here; the same lateinit rule applies as for
     * loginService.
     */
    @Inject
    lateinit var webApi: WebApi

    /**
     * Holds the last type passed to requestChargeList and starts empty; withdraw reads it on
     * success to reload the list.
     */
    private var type = ""

    private fun initObservers() {
        val lifecycleOwner: LifecycleOwner = view.get() as LifecycleOwner
    }

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * Any type other than 0 is treated as alipay and adds the account and phone fields. For
     * example, type 1, amount 50.0, account "a" and phone "p" give a map with four entries, while
     * type 0 sends only amount and payType. Both branches return a body, so the nullable return is
     * never null here.
     */
    fun payType(type:Int, amount:Float, account:String, phone:String): RequestBody? {
        val payType = if (type == 0) "bankcard" else "alipay"
        return when (type) {
            0 -> {
                val map = mapOf("amount" to amount, "payType" to payType)
                val json = JsonUtils.paramsMap2Json(map)
                // The body is sent as JSON with a UTF-8 charset, matching the string built by
                // JsonUtils.paramsMap2Json.
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
            }else -> {
                val map = mapOf("amount" to amount, "payType" to payType, "alipayAccount" to account, "phone" to phone)
                val json = JsonUtils.paramsMap2Json(map)
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
            }
        }
    }
    /**
     * Always asks for page 1 with a page size of 99, so entries beyond the first 99 are not
     * requested.
     */
    override fun requestChargeList(type: String) {
        this.type = type
        webApi.requestChargeList(loginService.getToken(), 1, 99, loginService.getUserId(), type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ChargeResponse>> {

                override fun onComplete() {
                    super.onComplete()
                }

                // Errors reach only BaseObserver here; the view gets no list callback and no toast
                // for them.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(chargeListResponseEntityResponse: BaseResponseEntity<ChargeResponse>) {
                    super.onNext(chargeListResponseEntityResponse)
                    // A non-success response shows the server message as a toast instead of
                    // updating the list.
                    if (chargeListResponseEntityResponse.isSuccess()) {
                        val list =
                            chargeListResponseEntityResponse.data.list
                        // The safe cast yields null when view.get() returns null, so the callback
                        // is skipped instead of throwing.
                        val responseEntities = view.get() as IWithdrawActivity?
                        responseEntities?.onListResponse(list)
                    } else {
                        val showToast = view.get() as IBaseView?
                        showToast?.showToast(chargeListResponseEntityResponse.message)
                    }
                }
            })
    }

    override fun requestSetting() {
        webApi.requestSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }
                override fun onError(e: Throwable) {
                    // Network or parsing failures are reported through the same callback as server
                    // failures, with the message taken from getShowCustomMsg.
                    super.onError(e)
                    val responseEntities = view.get() as IWithdrawActivity?
                    responseEntities?.onSettingsResponse(false, null, e.getShowCustomMsg())

                }
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }
                override fun onNext(chargeListResponseEntityResponse: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(chargeListResponseEntityResponse)
                    // On success the whole settings payload is passed with an empty message; on
                    // failure the data is null and the server message is passed.
                    if (chargeListResponseEntityResponse.isSuccess()) {
                        val list =
                            chargeListResponseEntityResponse.data
                        val responseEntities = view.get() as IWithdrawActivity?
                        responseEntities?.onSettingsResponse(true, list, "")
                    } else {
                        val responseEntities = view.get() as IWithdrawActivity?
                        responseEntities?.onSettingsResponse(false, null, chargeListResponseEntityResponse.message)
                    }
                }
            })
    }

    override fun requestWithdraw() {
        webApi.requestWithdraw(loginService.getToken(), loginService.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WithdrawEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }
                // Like requestSetting, a thrown error becomes onResponseWithdraw(false, null,
                // message), so the view handles both failure kinds the same way.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    val responseEntities = view.get() as IWithdrawActivity?
                    responseEntities?.onResponseWithdraw(false, null, e.getShowCustomMsg())
                }
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }
                override fun onNext(chargeListResponseEntityResponse: BaseResponseEntity<WithdrawEntity>) {
                    super.onNext(chargeListResponseEntityResponse)
                    // Success passes both the data and the server message, unlike the settings
                    // callback, which passes an empty string.
                    if (chargeListResponseEntityResponse.isSuccess()) {
                        val responseEntities = view.get() as IWithdrawActivity?
                        responseEntities?.onResponseWithdraw(true, chargeListResponseEntityResponse.data, chargeListResponseEntityResponse.message)
                    } else {
                        val responseEntities = view.get() as IWithdrawActivity?
                        responseEntities?.onResponseWithdraw(false, null, chargeListResponseEntityResponse.message)
                    }
                }
            })
    }

    override fun withdraw(type: Int, amount: Float, account: String, phone: String) {
        webApi.withdraw(loginService.getToken(), payType(type, amount, account, phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {

                override fun onComplete() {
                    super.onComplete()
                }

                // A failed submission calls only BaseObserver, so the view neither refreshes nor
                // shows a toast.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(chargeListResponseEntityResponse: BaseResponseEntity<Any>) {
                    super.onNext(chargeListResponseEntityResponse)
                    if (chargeListResponseEntityResponse.isSuccess()) {
                        // Both refresh requests start without waiting for each other, so their
                        // callbacks may arrive in either order.
                        requestWithdraw()
                        // Reload the list with the last requested charge type
                        requestChargeList(this@WithdrawPresenter.type)
                    } else {
                        val showToast = view.get() as IBaseView?
                        showToast?.showToast(chargeListResponseEntityResponse.message)
                    }
                }
            })
    }


}
