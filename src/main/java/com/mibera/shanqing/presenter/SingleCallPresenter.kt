/*
 * Turns call-screen requests into backend calls and routes call events from a shared event bus to
 * the attached call screen. onCreate registers the bus observers, bound to the view's lifecycle.
 * Each network method builds a request with the token from loginService, runs it on the IO
 * scheduler and handles the result on the main thread. Results reach the screen only through
 * view?.get(), so a detached view silently drops them. The injected services sign media URLs, hold
 * login and target-user state, update like state and start calls.
 */
package com.mibera.shanqing.presenter

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.AttentionEntity
import com.pridedex.interfaces.entities.BlackScreenEntity
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.HangoutCountDownEntity
import com.pridedex.interfaces.entities.ShortVideoEntity
import com.pridedex.interfaces.entities.ViolationEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ISingleCallPresenter
import com.pridedex.interfaces.support.IConversationSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport
import com.pridedex.interfaces.view.ISingleCallActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * The view must be an ISingleCallActivity that is also a LifecycleOwner, since every bus observer
 * casts it to one.
 */
class SingleCallPresenter :
    BasePresenter<ISingleCallActivity>(), ISingleCallPresenter {

    /**
     * All injected fields are lateinit, so injection must finish before onCreate or any request
     * method runs, or the first access throws.
     */
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var suggestService: ISuggestSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var conversationService: IConversationSupport

    companion object {
        private val logger = Logger.getLogger(SingleCallPresenter::class.java)
    }

    /**
     * The base class runs first so the view reference is in place before initObservers reads it.
     */
    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * Each observer is bound to the view's lifecycle, so events are delivered only while the
     * screen is active and registration stops when it is destroyed. Calling this twice would
     * register duplicate observers.
     */
    private fun initObservers() {
        // The sex check is made when each event arrives, not at registration, so a later change to
        // the logged-in user's sex takes effect for later events.
        LiveEventBus.get("hangout_count_down_notify", HangoutCountDownEntity::class.java)
            .observe(getView().get() as LifecycleOwner) { it ->
                //sex为2的用户不显示倒计时
                if (loginService.getSex() != 2) {
                    //延迟3秒后通知界面
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The runnable reads the view again when it fires three seconds later, so
                        // a screen closed in the meantime gets nothing.
                        if (it != null) {
                            view?.get()?.onCountDown(it)
                        }
                    }, 3000)
                }
            }

        // For this and the three Boolean hang-up events below, only a true value reaches the view
        // and false is ignored.
        LiveEventBus.get("hang_up_phone_notify", Boolean::class.java)
            .observe(getView().get() as LifecycleOwner) {
                if (it) {
                    view?.get()?.onHangUp()
                }
            }

        LiveEventBus.get("forcu_hang_up_phone_notify", Boolean::class.java)
            .observe(getView().get() as LifecycleOwner) {
                if (it) {
                    view?.get()?.onForceHangUp()
                }
            }

        LiveEventBus.get("hang_up_report_notify", Boolean::class.java)
            .observe(getView().get() as LifecycleOwner) {
                if (it) {
                    view?.get()?.onHangUpReport()
                }
            }

        LiveEventBus.get("female_hang_up_notify", Boolean::class.java)
            .observe(getView().get() as LifecycleOwner) {
                if (it) {
                    view?.get()?.onFemaleHangUp()
                }
            }

        LiveEventBus.get("male_hang_up_notify", Boolean::class.java)
            .observe(getView().get() as LifecycleOwner) {
                if (it) {
                    view?.get()?.onMaleHangUp()
                }
            }

        // Unlike the hang-up events, these are forwarded as received, with no filter on the value.
        LiveEventBus.get("accept_call_notify", String::class.java)
            .observe(getView().get() as LifecycleOwner) {
                view?.get()?.onAcceptCall(it)
            }

        LiveEventBus.get("black_screen_notify", BlackScreenEntity::class.java)
            .observe(getView().get() as LifecycleOwner) {
                view?.get()?.onBlackScreen(it)
            }

        //免费视频开始
        LiveEventBus.get("free_video", Boolean::class.java)
            .observe(getView().get() as LifecycleOwner) {
                // The Boolean is passed through as is, so the view gets both true and false here.
                view?.get()?.onFreeVideoTips(it)
            }

        // 女用户违规通知
        LiveEventBus.get("female_violation_notify", ViolationEntity::class.java)
            .observe(getView().get() as LifecycleOwner) {
                view?.get()?.onFemaleViolationNotify(it)
            }

        // 开始计时
        LiveEventBus.get("start_timing", Boolean::class.java)
            .observe(getView().get() as LifecycleOwner) {
                view?.get()?.onStartTiming(it)
            }
    }

    /**
     * Null, empty or whitespace-only IDs return before any request is made.
     */
    override fun getShortVideo(targetId: String?) {
        if (targetId.isNullOrBlank()) {
            return
        }
        // The token, target ID and fixed query arguments are passed straight to the short-video
        // list endpoint.
        webApi.getShortVideoList(loginService.getToken(), targetId, "true", 1, 9)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ShortVideoEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // Errors and empty or missing lists end silently. Only a non-success response
                // shows its message to the user.
                override fun onNext(t: BaseResponseEntity<ShortVideoEntity>) {
                    super.onNext(t)
                    if (t.isSuccess()) {
                        t.data.let {
                            val list = t.data?.list ?: return
                            if (list.isEmpty()) {
                                return
                            }
                            // The cover and video URLs are signed in place, and a null URL is
                            // signed as an empty string. This runs for every item, though only one
                            // is shown.
                            list.forEach { detailEntity ->
                                detailEntity.cover = ossService.signImageUrl(detailEntity.cover ?: "")
                                detailEntity.url = ossService.signImageUrl(detailEntity.url ?: "")
                            }
                            // One item is chosen at random. For a four-item list the index is 0 to
                            // 3, so repeated calls can show different videos.
                            val randomIndex = list.indices.random()
                            view?.get()?.onShortVideoResponse(list[randomIndex])
                        }
                    } else {
                        view?.get()?.showToast(t.message)
                    }
                }
            })
    }

    /**
     * Only an empty string is rejected here. A whitespace-only ID is still sent.
     */
    override fun getClient(targetId: String) {
        if (targetId.isEmpty()) {
            return
        }
        webApi.requestClientInfo(loginService.getToken(), targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.get()?.showToast(e.getShowCustomMsg())
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // Network errors and non-success responses both show a toast, so the user always
                // gets feedback for this request.
                override fun onNext(t: BaseResponseEntity<ClientEntity>) {
                    super.onNext(t)
                    if (t.isSuccess()) {
                        t.data.let {
                            // The avatar and voice URLs are replaced on the response object itself
                            // before it is used, so both the view and the stored target user get
                            // the signed URLs.
                            it.avatar = ossService.signImageUrl(it.avatar ?: "")
                            it.voice = ossService.signImageUrl(it.voice ?: "")
                        }
                        // The view is updated first, then the same object is stored as the current
                        // target user in loginService.
                        view?.get()?.onClientResponse(t.data)
                        loginService.setTargetUser(t.data)
                    } else {
                        view?.get()?.showToast(t.message)
                    }
                }
            })
    }

    override fun requestIsHasVideoAuth(token: String) {
    }

    /**
     * The call's type argument goes into the JSON body under the key "status".
     */
    override fun videoPrivacy(targetId: String, rcRoomId: String, type: Int) {
        val params = mapOf(
            "targetId" to targetId,
            "rcRoomId" to rcRoomId,
            "status" to type
        )
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(params)
        )
        // The response is handled by SingleCallPresenterVideoPrivacyClosure, and this method calls
        // back to the view in no other way.
        webApi.videoPrivacy(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SingleCallPresenterVideoPrivacyClosure())
    }

    /**
     * The map is turned into JSON by JsonUtils, and the faceless-report flag goes in as a Boolean
     * value.
     */
    override fun activeDisconnectAudio(rcRoomId: String, faceLessReport: Boolean) {
        val params = mapOf(
            "roomId" to "",
            "rcRoomId" to rcRoomId,
            "endType" to "",
            "facelessReport" to faceLessReport
        )
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JsonUtils.paramsMap2Json(params)
        )
        webApi.activeDisconnectAudio(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // onCallInitiative fires for any response, success or not. A network error does
                // not call it.
                override fun onNext(t: BaseResponseEntity<Any>) {
                    super.onNext(t)
                    view?.get()?.onCallInitiative()
                }
            })
    }

    /**
     * Matches activeDisconnectAudio in body and handling; the only difference is the endpoint it
     * posts to.
     */
    override fun activeDisconnectVideo(rcRoomId: String, faceLessReport: Boolean) {
        val params = mapOf(
            "roomId" to "",
            "rcRoomId" to rcRoomId,
            "endType" to "",
            "facelessReport" to faceLessReport
        )
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JsonUtils.paramsMap2Json(params)
        )
        webApi.activeDisconnectVideo(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<Any>) {
                    super.onNext(t)
                    view?.get()?.onCallInitiative()
                }
            })
    }

    /**
     * The action is chosen from the client's current like state, so the same call toggles between
     * like and dislike.
     */
    override fun like(client: ClientEntity) {
        val targetId = client.id
        val isAlreadyLike = client.is_my_like
        val targetStatus = if (isAlreadyLike) "dislike" else "like"

        // The JSON body is built by string concatenation, not JsonUtils, so the target ID is
        // inserted into it unescaped.
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            "{\"userId\":\"$targetId\",\"type\":\"" + targetStatus + "\"}"
        )
        webApi.like(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AttentionEntity>> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.get()?.showToast(e.getShowCustomMsg())
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // Unlike the other observers, this one does not call super.onNext before handling
                // the response.
                override fun onNext(t: BaseResponseEntity<AttentionEntity>) {
                    if (t.isSuccess()) {
                        loginService.refreshClient()
                        suggestService.updateLike(client.id)
                        // The new state is reported as the opposite of the old one: a client
                        // already liked is sent "dislike" and the view gets false.
                        view?.get()?.onLikeResponse(!isAlreadyLike)
                    } else {
                        view?.get()?.showToast(t.message)
                    }
                }
            })
    }

    /**
     * The view always gets exactly one duration callback per request, whether it succeeds, fails
     * or returns no time.
     */
    override fun getCallDuration(rcRoomId: String) {
        webApi.callDuration(loginService.getToken(), rcRoomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Long>> {
                override fun onComplete() {
                    super.onComplete()
                }

                // A network error is reported as (false, 0), the same as a non-success response.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.get()?.onCallDurationResponse(false, 0)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<Long>) {
                    super.onNext(t)
                    if (t.isSuccess()) {

                        // Only a positive duration counts as valid. For example, 125 gives (true,
                        // 125), while 0 or a negative value gives (false, 0).
                        if (t.data > 0) {
                            view?.get()?.onCallDurationResponse(true, t.data)
                        } else {
                            view?.get()?.onCallDurationResponse(false, 0)
                        }
                    } else {
                        view?.get()?.onCallDurationResponse(false, 0)
                    }
                }
            })
    }

    /**
     * 检查是否有通话时间可以消费。
     */
    override fun checkConsumption(targetId: String, text: String) {
        // The target ID goes into the JSON body under the key "receiverId", and the text argument
        // under "type".
        val params = mapOf(
            "receiverId" to targetId,
            "type" to text
        )
        val paramsBody = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(params)
        )
        webApi.checkConsumption(loginService.getToken(), paramsBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // On success the data goes to onFemaleCost without any checks here. A non-success
                // response shows its message, and a network error ends silently.
                override fun onNext(t: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(t)
                    if (t.isSuccess()) {
                        val femaleCostEntity = t.data
                        view?.get()?.onFemaleCost(femaleCostEntity)
                    } else {
                        view?.get()?.showToast(t.message)
                    }
                }
            })
    }

    /**
     * 查询与目标用户的视频状态
     */
    override fun freeVideo(targetId: String) {
        // The result is not returned here. Any effect on the screen depends on what loginService
        // does.
        loginService.getVideoStatus(targetId)
    }

    /**
     * Both start methods pass their arguments unchanged to conversationService, with no
     * validation.
     */
    override fun startAudio(targetId: String, rcRoomId: String, sessionId: String) {
        conversationService.startAudio(targetId, rcRoomId, sessionId)
    }

    override fun startVideo(targetId: String, rcRoomId: String, sessionId: String) {
        conversationService.startVideo(targetId, rcRoomId, sessionId)
    }

}
