/*
 * Feeds the home screen's view. On creation it subscribes to LiveEventBus keys tied to the view's
 * lifecycle and shows the registration award popup if a stored flag is set. Each other public
 * method sends one WebApi request on the io scheduler, handles the result on the main thread, and
 * passes a simplified result to the view. The view is read through view.get() at every callback,
 * and each callback goes through ?., so a missing view is skipped. The injected services are
 * shared by all these methods, and several requests are skipped entirely when the login token is
 * null or empty.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.AdsListEntity
import com.pridedex.interfaces.entities.GiftRollResponse
import com.pridedex.interfaces.entities.MissionResponse
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IHomePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.IPopSupport
import com.pridedex.interfaces.support.ISuggestSupport
import com.pridedex.interfaces.view.IHomeFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.apache.log4j.Logger

/**
 * 首页/发现页
 * 横幅、系统设置、新功能开关、接单状态、礼物滚动、免费视频卡、情人节活动
 */
class HomePresenter : BasePresenter<IHomeFragment>(), IHomePresenter {
    companion object {
        private val logger = Logger.getLogger(HomePresenter::class.java)

        /** 首页所在的底部标签 */
        private const val HOME_TAB = 0
    }

    /**
     * These lateinit fields must be injected before onCreate or any request method runs. Reading
     * one that is not yet set throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginSupport
    @Inject lateinit var ossService: IOssSupport
    @Inject lateinit var imService: IImSupport
    @Inject lateinit var suggestService: ISuggestSupport
    @Inject lateinit var popupService: IPopSupport

    override fun onCreate(extras: Any?) {
        super.onCreate(extras)
        initObservers()
        // This runs after initObservers, and neither step depends on the other's result.
        showAwardPopupOnce()
    }

    private fun initObservers() {
        // If the view is missing or is not a LifecycleOwner, no observer is registered, and the
        // bus events below are never handled by this presenter.
        val owner = view.get() as? LifecycleOwner ?: return
        LiveEventBus.get("key_switch_tab", Int::class.java).observe(owner) {
            // Only index HOME_TAB (0) triggers onSwitchTab. For example, posting 2 on this key
            // does nothing here.
            if (it == HOME_TAB) {
                view.get()?.onSwitchTab()
            }
        }
        LiveEventBus.get("key_msg_notify_permission", Boolean::class.java).observe(owner) {
            // The posted flag is inverted, so posting true calls onShowMsgNotifyPermission(false),
            // and posting false calls it with true.
            view.get()?.onShowMsgNotifyPermission(!it)
        }
        LiveEventBus.get("key_app_version_permission", Boolean::class.java).observe(owner) {
            // The posted Boolean is ignored, and any event on this key just notifies the view.
            view.get()?.onAppVersionPermission()
        }
        LiveEventBus.get("free_video", Boolean::class.java).observe(owner) {
            // The same view callback is also reached from freeVideo(), so either the bus or the
            // request can set the tip, and the later one wins.
            view.get()?.onFreeVideoTips(it == true)
        }
    }

    /**
     * 新注册用户进入首页时领取注册奖励 (InfoEntryActivity sets the flag, the award popup clears it)
     */
    private fun showAwardPopupOnce() {
        // This defaults to false when the key was never written. The method only reads the flag
        // and does not clear it.
        if (SPStaticUtils.getBoolean("is_show_award_popup", false)) {
            // If the client or its nickname is null, the popup gets an empty string instead.
            view.get()?.onShowAwardPopup(loginService.client?.nickname ?: "")
        }
    }

    override fun loadBanner(giftGroupId: Int) {
        // This sends the token and giftGroupId together with the fixed arguments 1 and 999. Errors
        // fall through to BaseObserver, because onError is not overridden here.
        webApi.requestAdvertisements(loginService.token, 1, 999, giftGroupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AdsListEntity>> {
                override fun onNext(response: BaseResponseEntity<AdsListEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // If the response failed, or its data or list is null, the view is not
                        // notified and keeps its old banners.
                        val list = response.data?.list ?: return
                        for (value in list) {
                            // Each item's image is replaced in place with the signed URL before
                            // the list reaches the view. A null image is signed as an empty
                            // string.
                            value.image = ossService.signImageUrl(value.image ?: "")
                        }
                        view.get()?.onBannerChanged(list)
                    }
                }
            })
    }

    override fun getSettings() {
        webApi.getSettings(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On a transport error the view gets false, no data, and the message from
                    // showCustomMsg, which matches the shape of a failed response below.
                    view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }

                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // A successful response passes an empty message, and its data may still be
                        // null.
                        view.get()?.onSettingsResponse(true, response.data, "")
                    } else {
                        view.get()?.onSettingsResponse(false, null, response.message)
                    }
                }
            })
    }

    override fun getNewFunctionConfig() {
        webApi.getNewFunctionConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(response: BaseResponseEntity<Any>) {
                    super.onNext(response)
                    // A failed response leaves the view without any callback.
                    if (!response.isSuccess) return
                    // The payload is untyped, so it is normalised to a Boolean. For example, 1
                    // gives true, "TRUE" gives true because the check ignores case, "0" gives
                    // false, a map {a: false, b: "1"} gives true because any value counts, and
                    // null gives false.
                    val enabled = when (val data = response.data) {
                        is Boolean -> data
                        is Number -> data.toInt() == 1
                        is String -> data == "1" || data.equals("true", true)
                        is Map<*, *> -> data.values.any { it == true || it == "1" || (it is Number && it.toInt() == 1) }
                        else -> false
                    }
                    view.get()?.onNewFunctionConfig(enabled)
                }
            })
    }

    override fun getAvatarUrl(header: String): String {
        // An empty header returns "" without calling the OSS service.
        if (header.isEmpty()) return ""
        return ossService.signImageUrl(header)
    }

    override fun getTaskState() {
        // With no token, no request is sent, and the view receives no task-state callback.
        if (loginService.token.isNullOrEmpty()) return
        webApi.requestMission(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<MissionResponse>> {
                override fun onError(e: Throwable) {
                    // This override logs the message and does not call super.onError, so
                    // BaseObserver's own error handling is skipped for this request.
                    logger.info("task state: " + e.message)
                }

                override fun onNext(response: BaseResponseEntity<MissionResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val mission = response.data ?: return
                        // The incompleted count from the mission data is widened to Long for the
                        // view. A null data object returns without a callback.
                        view.get()?.onTaskState(mission.incompleted.toLong())
                    }
                }
            })
    }

    override fun getGiftsPopup() {
        webApi.getGiftsPopup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<List<GiftRollResponse>>> {
                override fun onNext(response: BaseResponseEntity<List<GiftRollResponse>>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // A success with null data is reported as true with an empty list, while a
                        // failure is reported as false with an empty list.
                        view.get()?.onGiftsPopupChanged(true, response.data ?: emptyList())
                    } else {
                        view.get()?.onGiftsPopupChanged(false, emptyList())
                    }
                }
            })
    }

    /**
     * 是否持有免费视频卡
     */
    override fun freeVideo() {
        if (loginService.token.isNullOrEmpty()) return
        // Unlike the other requests, this one also sends the user id.
        webApi.getVideoStatus(loginService.token, loginService.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    // The view is notified on every response. A failure, null data, or false all
                    // yield false.
                    view.get()?.onFreeVideoTips(response.isSuccess && response.data == true)
                }
            })
    }

    override fun valentineCheckEnable() {
        if (loginService.token.isNullOrEmpty()) return
        webApi.valentineCheckEnable(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    // Only a successful response reaches the view. A failure leaves the last
                    // Valentine state unchanged, and null data counts as false.
                    if (response.isSuccess) {
                        view.get()?.onValentineEnableResponse(response.data == true)
                    }
                }
            })
    }
}
