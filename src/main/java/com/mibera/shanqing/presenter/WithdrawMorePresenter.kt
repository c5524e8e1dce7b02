/*
 * Handles the withdrawal screen's server calls, with each result sent to the attached view on the
 * main thread. requestSetting loads the settings, getCardInformation loads the pre-withdrawal card
 * details, and requestWithdraw loads the withdrawal info for the current user. withdrawal builds a
 * JSON body through payType and submits it. On success it calls requestWithdraw again, so the view
 * gets fresh withdrawal data after a submission. All calls use the login token read at call time.
 * customerService opens an IM conversation with a system user, but only when ClickGuard holds a
 * non-blank id.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.WithdrawCardEntity
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IWithdrawMorePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.IWithdrawalActivity
import io.reactivex.schedulers.Schedulers
import util.ClickGuard
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class WithdrawMorePresenter : BasePresenter<IWithdrawalActivity>(), IWithdrawMorePresenter {

    @Inject lateinit var loginService: ILoginSupport
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var wxService: IWxSupport
    @Inject lateinit var ossService: IOssSupport
    @Inject lateinit var imService: IImSupport

    private fun initObservers() {
        // The attached view must be a lifecycle owner
        val owner = view.get() as LifecycleOwner
    }


    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * Builds the withdrawal body by pay type. Type 0 is "bankcard" and sends only amount and
     * payType. Every other type is "alipay" and also sends alipayAccount, phone, name and cardNo.
     * For example, type=1 with amount 50.0 yields six entries, while type=0 with amount 50.0
     * yields two, and the account fields are ignored.
     */
    private fun payType(type: Int, amount: Float, alipayAccount: String, phone: String, name: String, cardNo: String): RequestBody{
        val payTyp = if (type == 0) "bankcard" else "alipay"
        if(type == 0){
            val paramsMap = mapOf(
                "amount" to amount,
                "payType" to payTyp
            )
            return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(paramsMap)
            )
        }else{
            val paramsMap = mapOf(
                "amount" to amount,
                "payType" to payTyp,
                "alipayAccount" to alipayAccount,
                "phone" to phone,
                "name" to name,
                "cardNo" to cardNo
            )
            return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(paramsMap)
            )
        }
    }

    /**
     * A null or blank id skips the whole call, so nothing is started without a known system user.
     */
    override fun customerService(context: Context) {
        val systemUserId = ClickGuard.getSystemUserId()
        if (!systemUserId.isNullOrBlank()) {
            imService.updateSystemUser()
            // The id is read again after updateSystemUser, so the conversation uses the value as
            // it stands after the update rather than the one checked above.
            val systemUserId = ClickGuard.getSystemUserId()
            imService.startConversation(context, systemUserId!!)
        }
    }

    override fun requestSetting() {
        webApi.requestSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val settings = response.getData()
                        // On success the message argument is an empty string. On failure the
                        // settings are null and the message is the server's message or the error
                        // text.
                        view.get()?.onSettingsResponse(true, settings,"")
                    } else {
                        view.get()?.onSettingsResponse(false, null, response.getMessage())
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onSettingsResponse(false, null, e.getShowCustomMsg())
                }
            })
    }

    override fun requestWithdraw() {
        // Sends both the token and the user id, while the other calls here send only the token.
        webApi.requestWithdraw(loginService.getToken(),
            loginService.getUserId()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WithdrawEntity>> {
                override fun onNext(response: BaseResponseEntity<WithdrawEntity>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // On success the view also receives the server message, not an empty
                        // string as in requestSetting.
                        view.get()?.onResponseWithdraw(true, response.getData(), response.getMessage())
                    } else {
                        view.get()?.onResponseWithdraw(false, null, response.getMessage())
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onResponseWithdraw(false, null, e.getShowCustomMsg())
                }
            })
    }

    /**
     * The account argument goes into the body as alipayAccount and nameId as cardNo. Both only
     * appear when type is not 0.
     */
    override fun withdrawal(type: Int, amount: Float, account: String, phone: String, name: String, nameId: String) {
        webApi.withdraw(
            loginService.getToken(),
            payType(type, amount, account, phone, name, nameId)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(response: BaseResponseEntity<Any>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // Reloads the withdrawal data before telling the view the submission
                        // succeeded. The reload's result reaches the view later through
                        // onResponseWithdraw.
                        requestWithdraw()
                        view.get()?.onWithdrawal()
                    } else {
                        view.get()?.showToast(response.getMessage())
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors here get only the BaseObserver handling, and the view receives no
                    // callback.
                    super.onError(e)
                }
            })
    }

    override fun getCardInformation() {
        webApi.getBeforeWithdraw(
            loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WithdrawCardEntity>> {
                override fun onNext(response: BaseResponseEntity<WithdrawCardEntity>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // A failed response shows a toast. A thrown error, as in withdrawal, gets
                        // only the base handling.
                        view.get()?.onCardInformation(response.getData())
                    } else {
                        view.get()?.showToast(response.getMessage())
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    companion object {
        private val logger = Logger.getLogger(WithdrawMorePresenter::class.java)
    }
}
