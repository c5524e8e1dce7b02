/*
 * Presenter for an income screen that loads withdrawal data, gift, freeze, chat and bonus ledgers,
 * card details, certification status and settings from WebApi, then hands each result to the
 * attached view. Every request is sent with loginService.token, runs on the RxJava IO scheduler,
 * and delivers its callbacks on the Android main thread. The list requests share one page counter:
 * the first-page methods ask for page 1, the "more" methods ask for curPage + 1, and every
 * successful list response overwrites curPage with the page the server reports. For gift, freeze
 * and chat entries, giver_avatar is replaced with a URL signed by ossService before the view sees
 * it. The injected fields must be set before any request method runs.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.BaseResponse
import com.pridedex.interfaces.entities.BonusResponse
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.DeptEntity
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.WithdrawCardEntity
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IIncomeInfoPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IIncomeInfoActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

/**
 * Each public method starts one independent subscription and keeps no Disposable. A result reaches
 * the view only through view.get(); when that yields null, the safe call skips the callback and
 * the result is dropped.
 */
class IncomeInfoPresenter : BasePresenter<IIncomeInfoActivity>(),
    IIncomeInfoPresenter {
    companion object{
        /**
         * Logger for this presenter; none of the methods shown write to it.
         */
        private val logger = Logger.getLogger(IncomeInfoPresenter::class.java)
    }

    /**
     * Last page number returned by the server for whichever list loaded most recently. Gift,
     * freeze, chat and bonus all share it. Example: requestGift gets page 1 back, then
     * requestMoreGift asks for page 2; if requestChat then returns page 1, the next
     * requestMoreGift asks for page 2 again.
     */
    private var curPage = 1

    /**
     * The three lateinit fields are filled by injection; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var ossService: IOssSupport
    @Inject
    lateinit var webApi: WebApi

    /**
     * Reports every outcome to the view through onResponseWithdraw(success, data, message), so the
     * screen is notified on transport errors as well as server rejections.
     */
    override fun requestWithdraw() {
        // Uses both the token and userId, unlike the other requests, which send only the token.
        webApi.requestWithdraw(loginService.token, loginService.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WithdrawEntity>> {
                // onComplete and onSubscribe here and in every observer below only delegate to
                // BaseObserver.
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // showCustomMsg turns the throwable into the text shown to the user. data is
                    // passed as null because no entity exists on failure.
                    view.get()?.onResponseWithdraw(false, null, e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<WithdrawEntity>) {
                    super.onNext(result)
                    // isSuccess is the server's own verdict. A response that arrives with a
                    // failure flag comes here and not to onError, so its message is forwarded with
                    // null data.
                    if (result.isSuccess) {
                        view.get()?.onResponseWithdraw(true, result.data, result.message)
                    } else {
                        view.get()?.onResponseWithdraw(false, null, result.message)
                    }
                }
            })
    }

    // payType 0 sends only amount and type (bank card); any other value sends the Alipay account details too.
    private fun payType(payType: Int, amount: Float, alipayAccount: String?, phone: String?, name: String?, cardNo: String?): RequestBody {
        // The JSON payType field is the string "bankcard" only when payType is 0; 1, 2 or any
        // other integer maps to "alipay".
        val type = if (payType == 0) {
            "bankcard"
        } else {
            "alipay"
        }
        // Bank-card branch. For example, payType 0 with amount 50.0 produces a two-entry map,
        // amount 50.0 and payType "bankcard"; the account arguments are ignored even when they are
        // non-null.
        if (payType == 0) {

            val jsonEntity = mapOf(
                "amount" to amount,
                "payType" to type
            )
            // Builds the JSON body with an explicit UTF-8 JSON content type, using okhttp3's
            // RequestBody.create(MediaType, String) form.
            return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(jsonEntity)
            )
        }

        // Alipay branch. All six keys are put into the map even when some arguments are null; how
        // JsonUtils writes those nulls is left to it.
        val jsonEntity = mapOf(
            "amount" to amount,
            "payType" to type,
            "alipayAccount" to alipayAccount,
            "phone" to phone,
            "name" to name,
            "cardNo" to cardNo
        )
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JsonUtils.paramsMap2Json(jsonEntity)
        )
    }

    /**
     * Loads the next page of completed gift entries, 20 per page, starting from curPage + 1.
     */
    override fun requestMoreGift() {
        webApi.requestGiftDept(loginService.token, curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // On a transport error the view only gets a toast; no list callback fires, so any
                // list already shown stays as it was.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(result)
                    // On success, curPage is updated before the avatars are signed, and the
                    // entries are then passed to onMoreGiftResponse with the tag "done".
                    if (result.isSuccess) {
                        val list = result.data.list
                        curPage = result.data.page
                        for (e in list) {
                            // A null giver_avatar is passed to signImageUrl as an empty string,
                            // and the entry is changed in place, so the list the view receives
                            // holds the signed URLs.
                            e.giver_avatar = ossService.signImageUrl(e.giver_avatar ?: "")
                        }
                        view.get()?.onMoreGiftResponse("done", list)
                    } else {
                        view.get()?.showToast(result.message)
                    }
                }
            })
    }

    /**
     * Same flow as requestMoreGift but for frozen entries. It reuses onMoreGiftResponse and tells
     * the two kinds apart with the tag "freeze" instead of "done".
     */
    override fun requestMoreFreeze() {
        webApi.requestFreezeDept(loginService.token, curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        val list = result.data.list
                        curPage = result.data.page
                        for (e in list) {
                            e.giver_avatar = ossService.signImageUrl(e.giver_avatar ?: "")
                        }
                        // The "freeze" tag must match the one used by requestFreeze so the view
                        // appends to the same list.
                        view.get()?.onMoreGiftResponse("freeze", list)
                    } else {
                        view.get()?.showToast(result.message)
                    }
                }
            })
    }

    /**
     * Fetches the card details used before a withdrawal and delivers them to onCardInformation.
     */
    override fun getCardInformation() {
        webApi.getBeforeWithdraw(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WithdrawCardEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // A transport error is handled only by BaseObserver here; the view gets no
                // callback or toast from this method.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                // A server-side failure is shown as a toast; a successful result's data is passed
                // through unchecked.
                override fun onNext(result: BaseResponseEntity<WithdrawCardEntity>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        view.get()?.onCardInformation(result.data)
                    } else {
                        view.get()?.showToast(result.message)
                    }
                }
            })
    }

    /**
     * Fetches the certification status and pushes it to onStatusChanged.
     */
    override fun getCertifyStatus() {
        webApi.getVerifyStatus(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CertifyStatusEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // As with getCardInformation, a transport error calls no view method here.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(result: BaseResponseEntity<CertifyStatusEntity>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        // Expects a successful response to carry data; the !! throws inside onNext
                        // if it does not.
                        view.get()?.onStatusChanged(result.data!!)
                    } else {
                        view.get()?.showToast(result.message)
                    }
                }
            })
    }

    /**
     * Loads the first chat page (page 1, size 20). The server's reported page replaces curPage, so
     * a following requestMoreChat continues from it.
     */
    override fun requestChat() {
        webApi.requestChatDept(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        val list = result.data.list
                        curPage = result.data.page
                        for (e in list) {
                            e.giver_avatar = ossService.signImageUrl(e.giver_avatar ?: "")
                        }
                        // The first page goes to onChatResponse, while later pages go to
                        // onMoreChatResponse. This lets the view replace its list on the first
                        // load and append on later ones.
                        view.get()?.onChatResponse(list)
                    } else {
                        view.get()?.showToast(result.message)
                    }
                }

            })
    }

    /**
     * Next chat page, requested as curPage + 1. Avatars are signed the same way as in the gift and
     * freeze lists.
     */
    override fun requestMoreChat() {
        webApi.requestChatDept(loginService.token, curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        val list = result.data.list
                        curPage = result.data.page
                        for (e in list) {
                            e.giver_avatar = ossService.signImageUrl(e.giver_avatar ?: "")
                        }
                        view.get()?.onMoreChatResponse(list)
                    } else {
                        view.get()?.showToast(result.message)
                    }
                }
            })
    }

    /**
     * Loads the first bonus page. Unlike the gift, freeze and chat lists, bonus entries are passed
     * on without any avatar signing.
     */
    override fun requestBonus() {
        webApi.requestBonus(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BonusResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<BonusResponse>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        val list = result.data.list
                        // Overwrites the shared page counter, so a bonus load also moves the
                        // starting point for the other lists' "more" requests.
                        curPage = result.data.page
                        view.get()?.onBonusResponse(list)
                    } else {
                        view.get()?.showToast(result.message)
                    }
                }
            })
    }

    /**
     * Next bonus page, curPage + 1 with 20 per page, delivered to onMoreBonusResponse.
     */
    override fun requestMoreBonus() {
        webApi.requestBonus(loginService.token, curPage + 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BonusResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<BonusResponse>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        // The !! on result has no effect because result is a non-null parameter;
                        // data.list is read directly.
                        val list = result!!.data.list
                        curPage = result.data.page
                        view.get()?.onMoreBonusResponse(list)
                    } else {
                        view.get()?.showToast(result.message)
                    }
                }
            })
    }

    /**
     * Loads the first page of frozen entries and sends them to onGiftResponse with the tag
     * "freeze"; requestMoreFreeze continues the same list.
     */
    override fun requestFreeze() {
        webApi.requestFreezeDept(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        val list = result.data.list
                        curPage = result.data.page
                        for (e in list) {
                            e.giver_avatar = ossService.signImageUrl(e.giver_avatar ?: "")
                        }
                        // Uses the first-page callback onGiftResponse, while requestMoreFreeze
                        // uses onMoreGiftResponse for the following pages.
                        view.get()?.onGiftResponse("freeze", list)
                    } else {
                        view.get()?.showToast(result.message)
                    }
                }
            })
    }

    /**
     * Loads the first page of completed gift entries, tagged "done", with the same signing and
     * paging as requestFreeze.
     */
    override fun requestGift() {

        webApi.requestGiftDept(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<BaseResponse<DeptEntity>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<BaseResponse<DeptEntity>>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        val list = result.data.list
                        curPage = result.data.page
                        for (e in list) {
                            e.giver_avatar = ossService.signImageUrl(e.giver_avatar ?: "")
                        }
                        view.get()?.onGiftResponse("done", list)
                    } else {
                        view.get()?.showToast(result.message)
                    }
                }
            })
    }

    /**
     * GETs the settings through webApi.getSettings and reports every outcome to
     * onSettingsResponse(success, settings, message).
     */
    override fun getSettings() {
        webApi.getSettings(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        // If a successful response has null data, the method returns without
                        // calling the view at all, so neither the success nor the failure path
                        // fires.
                        val settings = result.data ?: return
                        // On success the message is an empty string, not the server's message.
                        view.get()?.onSettingsResponse(true, settings, "")
                    } else {
                        view.get()?.onSettingsResponse(false, null, result.message)
                    }
                }
            })
    }

    /**
     * Calls webApi.requestSettings, not getSettings, but reports to the same onSettingsResponse
     * callback as getSettings, so the view cannot tell which call produced the result.
     */
    override fun requestSetting() {
        webApi.requestSettings(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        // Unlike getSettings, a successful response is forwarded even when data is
                        // null, so the view may receive success with null settings.
                        val settings = result.data
                        view.get()?.onSettingsResponse(true, settings, "")
                    } else {
                        view?.get()?.onSettingsResponse(false, null, result.message)
                    }
                }
            })
    }

    /**
     * Makes the same getSettings request as getSettings() but reports through
     * onUserSettingsResponse. This lets a screen that uses both keep the two results apart.
     */
    override fun getUserSettings() {
        webApi.getSettings(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onUserSettingsResponse(false, null, e.showCustomMsg)
                }

                override fun onNext(result: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(result)
                    if (result.isSuccess) {
                        // A successful response with null data ends here with no callback, the
                        // same as in getSettings.
                        val settings = result.data ?: return
                        view.get()?.onUserSettingsResponse(true, settings, "")
                    } else {
                        view.get()?.onUserSettingsResponse(false, null, result.message)
                    }
                }
            })
    }
}
