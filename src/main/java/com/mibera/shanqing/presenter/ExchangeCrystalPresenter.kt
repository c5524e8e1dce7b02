/*
 * Sends crystal exchange and withdrawal requests to WebApi with the login token, subscribing on
 * the IO scheduler and reporting to the attached view on the Android main thread. exchange posts a
 * JSON body holding the amount and reports the server's success flag and message through
 * onExchange, while transport failures become a toast instead. requestWithdraw also sends the user
 * id and passes the returned WithdrawEntity to onResponseWithdraw, using null for the entity
 * whenever the call fails or the server rejects it.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IExchangeCrystalPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IExchangeCrystalActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject

class ExchangeCrystalPresenter : BasePresenter<IExchangeCrystalActivity>(),
    IExchangeCrystalPresenter {

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    companion object {
        private val logger = Logger.getLogger(ExchangeCrystalPresenter::class.java)
    }

    override fun exchange(crystalCount: String) {
        // crystalCount is sent as given, as a string under the key amount, with no local
        // validation; the map is turned into the JSON request body by JsonUtils.paramsMap2Json
        // below.
        val map = mapOf("amount" to crystalCount)
        webApi.exchange(
            loginService.token, RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(map))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Transport or parsing failures go to a toast, not to onExchange, so the
                    // view's exchange callback runs only when a response actually arrives.
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(b: Disposable) {
                    super.onSubscribe(b)
                }

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    // Both branches pass the server message and differ only in the flag; the
                    // Boolean payload in data is not read.
                    if (response.isSuccess()) {
                        view.get()?.onExchange(true, response.message)
                    } else {
                        view.get()?.onExchange(false, response.message)
                    }
                }
            })
    }

    override fun requestWithdraw() {
        // Sends the stored token and user id; the response body is the WithdrawEntity forwarded to
        // the view.
        webApi.requestWithdraw(loginService.token, loginService.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WithdrawEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failures reuse the same view callback as responses, with false, a null
                    // entity and the error text from showCustomMsg.
                    view.get()?.onResponseWithdraw(false, null, e.showCustomMsg)
                }

                override fun onSubscribe(b: Disposable) {
                    super.onSubscribe(b)
                }

                override fun onNext(response: BaseResponseEntity<WithdrawEntity>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // response.data is forwarded as is, so a successful response with null
                        // data reaches the view as true together with null.
                        view.get()?.onResponseWithdraw(true, response.data, response.message)
                    } else {
                        view.get()?.onResponseWithdraw(false, null, response.message)
                    }
                }
            })
    }
}
