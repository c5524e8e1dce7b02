/*
 * Drives the "mine" screen by fetching account data over WebApi and pushing each result to the
 * view through IMineFragment callbacks. Every network method follows one path: it subscribes on
 * the io scheduler, observes on the Android main thread, and in onNext branches on isSuccess to
 * call the view or show a toast. Event-bus observers registered in onCreate forward app-wide
 * events to the same view. The login, OSS and WeChat services are injected fields, and wallet,
 * avatar and client data are read from the login service. The view is always read through
 * view.get() with a safe call, so a result that arrives after the view is gone is dropped.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.AdsListEntity
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.CouponResponse
import com.pridedex.interfaces.entities.InviteResponse
import com.pridedex.interfaces.entities.MomentResponse
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.TaskResponse
import com.pridedex.interfaces.entities.User
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IMinePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.IMineFragment
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

/**
 * Presenter for IMineFragment; it stores no result state of its own, so each request's outcome
 * reaches the screen only through a view callback.
 */
class MinePresenter : BasePresenter<IMineFragment>(), IMinePresenter {

    /**
     * All injected services are lateinit, so any method that runs before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var wxService: IWxSupport
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var imService: IImSupport
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var ossService: IOssSupport

    companion object {
        /**
         * One logger shared by all instances; it records the payloads of the info-updated and
         * WeChat-register events.
         */
        private val logger = Logger.getLogger(MinePresenter::class.java)
    }

    /**
     * super.onCreate runs first so that the base presenter is set up before the event observers
     * read the view.
     */
    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * Each subscription is bound to the view's lifecycle, so LiveEventBus delivers events only
     * while that owner is active and drops the observer when it is destroyed.
     */
    private fun initObservers() {
        // Precondition: the view must be present and must implement LifecycleOwner, or this cast
        // throws and no observer is registered.
        val owner = this.view.get() as LifecycleOwner
        LiveEventBus.get("key_info_updated", Boolean::class.java)
            .observe(owner) {
                logger.info(it)
                view.get()?.onInfoUpdated()
            }
        // The string carried by this event is shown to the user as a toast.
        LiveEventBus.get("key_register_wx", String::class.java)
            .observe(owner) {
                logger.info(it)
                view.get()?.showToast(it)
            }
        LiveEventBus.get("key_switch_tab", Int::class.java)
            .observe(owner) {
                // Only the tab with index 4 concerns this screen
                if (it == 4) {
                    view.get()?.onSwitchTab()
                }
            }
        // Negates the flag, so true is passed to the view as false and false as true.
        LiveEventBus.get("key_msg_notify_permission", Boolean::class.java)
            .observe(owner) {
                view.get()?.onShowMsgNotifyPermission(!it)
            }
    }

    /**
     * Delegates to the WeChat service; any outcome comes back as the key_register_wx event
     * observed above.
     */
    override fun wxRegister() {
        wxService.register()
    }

    override fun loadSignedAvatar(): String {
        return loginService.avatar
    }

    /**
     * Picks the currency by sex and falls back to 0f when the wallet or the count is null, for
     * example a wallet with no crystalCount and sex 2 gives 0f. It throws if the login service has
     * no client.
     */
    override fun loadWallet(): Float {
        loginService.client!!.let {
            return when (loginService.sex) {
                // Only sex 1 reads diamondCount; every other value, including 0 or an unknown
                // value, reads crystalCount.
                1 -> it.wallet?.diamondCount ?: 0f
                else -> it.wallet?.crystalCount ?: 0f
            }
        }
    }

    override fun requestWithdraw() {
        webApi.requestWithdraw(loginService.token, loginService.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WithdrawEntity>> {
                // Transport errors report failure with no data and with the message taken from
                // showCustomMsg, not from a server response.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onResponseWithdraw(false, null, e.showCustomMsg)
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // A success passes the returned entity and the server message; a refusal passes
                // null data with the server message, so the view gets a callback in both cases.
                override fun onNext(t: BaseResponseEntity<WithdrawEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        view.get()?.onResponseWithdraw(true, t.data, t.message)
                    } else {
                        view.get()?.onResponseWithdraw(false, null, t.message)
                    }
                }
            })
    }

    override fun requestInviteList() {
        webApi.requestInviteList(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<InviteResponse>> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // Only the summary figures reach the view. A failed response becomes a toast, and
                // onError only runs the base handler.
                override fun onNext(t: BaseResponseEntity<InviteResponse>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        var inviteResponse = t.data
                        // A null avatar becomes an empty string before signing, so signImageUrl
                        // always receives a non-null value.
                        inviteResponse.list.forEach {
                            it.avatar = ossService.signImageUrl(it.avatar ?: "")
                        }
                        this@MinePresenter.view.get()?.onDetailResponse(
                            inviteResponse.total,
                            inviteResponse.invitationRate,
                            inviteResponse.totalInvitedIncome,
                            inviteResponse.invitedIncomeToday
                        )
                    } else {
                        view.get()?.showToast(t.message)
                    }
                }
            })
    }

    override fun getSettings() {
        webApi.requestSettings(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {

                override fun onComplete() {
                    super.onComplete()
                }

                // Unlike onNext, this reports the error message from showCustomMsg and leaves the
                // settings null.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    this@MinePresenter.view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        // A successful response without data returns early, so the view then gets
                        // no settings callback at all.
                        var settingsResponse = t.data ?: return
                        this@MinePresenter.view.get()?.onSettingsResponse(true, settingsResponse, "")
                    } else {
                        this@MinePresenter.view.get()?.onSettingsResponse(false, null, t.message)
                    }
                }
            })
    }

    override fun getCouponNumber() {
        webApi.requestCoupon(loginService.token, 1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CouponResponse>> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // The count is the size of the returned list, for example three coupons give 3. A
                // null data or list, or a failed response, gives 0. onError makes no view
                // callback.
                override fun onNext(t: BaseResponseEntity<CouponResponse>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val count = t.data?.list?.size ?: 0
                        this@MinePresenter.view.get()?.onCouponNumberResponse(count)
                    } else {
                        this@MinePresenter.view.get()?.onCouponNumberResponse(0)
                    }
                }
            })
    }

    /**
     * The user id goes in both as the requester and as the target; the other arguments are fixed.
     */
    override fun getMomentNumber() {
        webApi.loadMoment(
            loginService.token, loginService.userId,
            1, 100, false, loginService.userId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<MomentResponse>> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // A null or empty list reports 0, otherwise its size. A failed response or a
                // transport error reports nothing.
                override fun onNext(t: BaseResponseEntity<MomentResponse>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val list = t.data.list

                        if (list.isNullOrEmpty()) {
                            this@MinePresenter.view.get()?.onMomentNumberResponse(0)
                        } else {
                            this@MinePresenter.view.get()?.onMomentNumberResponse(list.size)
                        }
                    }
                }

            })
    }

    /**
     * The positionType argument chooses which placement is requested; the other arguments are
     * fixed.
     */
    override fun loadBanner(positionType: Int) {
        webApi
            .requestAdvertisements(loginService.token, 1, 999, positionType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AdsListEntity>> {

                // Unlike the other observers here, onSubscribe, onComplete and onNext do not call
                // the BaseObserver methods; only onError does.
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponseEntity<AdsListEntity>) {
                    if (t.isSuccess) {
                        val dateInfo = t.data
                        // Each image URL is replaced in place with a signed one, with null treated
                        // as empty, before the list reaches the view.
                        dateInfo.list.forEach {
                            it.image = ossService.signImageUrl(it.image ?: "")
                        }
                        // This runs only on success; a failure or an error produces no banner
                        // callback.
                        view?.get()?.onBannerChanged(dateInfo.list)

                    }
                }
            })
    }

    override fun refreshClient() {
        loginService.refreshClient()
    }

    /**
     * Throws a NullPointerException if the login service has no client; refreshClient delegates
     * the reload of it.
     */
    override fun getClient(): User {
        return loginService.client!!
    }

    override fun getTaskList() {
        webApi.taskList(loginService.token, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<TaskResponse>> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // Success hands the task data to the view unchanged; a failure shows the server
                // message as a toast.
                override fun onNext(t: BaseResponseEntity<TaskResponse>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        this@MinePresenter.view.get()?.onTaskState(t.data)
                    } else {
                        view.get()?.showToast(t.message)
                    }
                }
            })
    }

    override fun getCertifyStatus() {
        this.webApi
            .getVerifyStatus(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CertifyStatusEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // Same pattern as getTaskList: the status entity goes to the view, a failure
                // becomes a toast, and an error only runs the base handler.
                override fun onNext(t: BaseResponseEntity<CertifyStatusEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        this@MinePresenter.view.get()?.onStatusChanged(t.data)
                    } else {
                        view.get()?.showToast(t.message)
                    }
                }
            })
    }

    override fun getAvatarFrame() {
        val ids = arrayListOf<Any>()
        ids.add(loginService.userId)
        // params maps ids to a one-element list holding the current user id, and
        // JsonUtils.paramsMap2Json turns that map into the JSON body text.
        var params = mapOf<String, Any>("ids" to ids)
        // The request body is built but not sent anywhere
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8")
            , JsonUtils.paramsMap2Json(params)
        )
    }
}
