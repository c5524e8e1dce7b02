/*
 * Connects a video-call view to the backend through WebApi and keeps it told of the results.
 * onCreate subscribes to a "close_call" event on the bus, and that subscription lives as long as
 * the view's lifecycle. Each request method checks its id, calls WebApi with the login token on
 * the io scheduler, and handles the reply on the main thread. On success it passes data to the
 * view or to loginService, and on failure it usually shows the server message as a toast.
 * getShortVideo also signs media URLs through ossService before showing one random video.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.ShortVideoEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IVideoBusyPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IVideoBusyActivity
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus

class VideoBusyPresenter : BasePresenter<IVideoBusyActivity>(), IVideoBusyPresenter {
    companion object {
        private val logger: Logger = Logger.getLogger(VideoBusyPresenter::class.java)
    }

    /**
     * The three injected fields are lateinit, so they must be injected before any request method
     * runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssSupport

    override fun onCreate(data: Any?) {
        super.onCreate(data)
        initObservers()
    }

    // Closes the call whenever a "close_call" event is posted
    private fun initObservers() {
        // view.get() is cast to LifecycleOwner, so the observer is removed when that owner is
        // destroyed; the cast throws if the view is null or not a LifecycleOwner.
        LiveEventBus.get(
            "close_call",
            Boolean::class.java
        )
            .observe(view.get() as LifecycleOwner) {
                // The Boolean payload is ignored, so posting either true or false closes the call.
                view.get()?.onCloseCall()
            }
    }

    override fun getName(data: String?) {
        // A null or empty id skips the request, but a whitespace-only id such as " " still passes
        // the isEmpty check.
        if (data == null || data.isEmpty()) {
            return
        }
        webApi.requestClientInfo(loginService.getToken(), data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onNext(response: BaseResponseEntity<ClientEntity>) {
                    super.onNext(response)
                    // On success the nickname goes to the view and the whole ClientEntity is
                    // stored in loginService.targetUser.
                    if (response.isSuccess()) {
                        val bean = response.data
                        view.get()?.onResponseName(response.data.nickname)
                        loginService.targetUser = response.data
                    } else {
                        view.get()?.showToast(response.message.toString())
                    }
                }
            })
    }

    override fun getShortVideo(data: String?) {
        if (data == null || data.isBlank()) {
            return
        }
        webApi.getShortVideoList(loginService.getToken(), data, "true", 1, 9)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ShortVideoEntity>> {

                override fun onNext(response: BaseResponseEntity<ShortVideoEntity>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // Null data or a null or empty list ends the handler without a toast, so
                        // the view gets no callback at all.
                        val bean = response.data ?: return
                        if (bean.list == null || bean.list.isEmpty()) {
                            return
                        }
                        val videoList = bean.list
                        for (video in videoList) {
                            // Every cover and url is replaced with its signed form, and a null
                            // value is signed as an empty string.
                            video.cover = ossService.signImageUrl(video.cover.orEmpty())
                            video.url = ossService.signImageUrl(video.url.orEmpty())
                        }
                        // Show one randomly chosen video
                        val ran = videoList.indices.random()
                        // The emptiness check above guarantees at least one index, so random()
                        // cannot throw; with 9 items, ran is one of 0 to 8.
                        view.get()?.onShortVideoResponse(videoList[ran])
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun getCharge(data: String?) {
        val params: MutableMap<String, String> = LinkedHashMap()
        // A null or blank id becomes "", so unlike the other methods the request is still sent;
        // for example "  " gives receiverId "".
        val params2 = data?.takeIf { !it.isNullOrBlank() } ?: ""
        params["receiverId"] = params2
        params["type"] = "videoCall"
        // The params map is serialized to a JSON body, while the token travels as a separate
        // argument.
        webApi.checkConsumption(
            loginService.getToken(),
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {

                override fun onNext(response: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val bean = response.data
                        // The response data is passed on unchanged, with no null check.
                        view.get()?.onFemaleCost(bean)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun sendVirtualHangUp(data: String?) {
        // An empty or null target id sends nothing.
        if (data == null || data.isEmpty()) {
            return
        }
        val paramsMap = mapOf("targetId" to data)
        val params = JsonUtils.paramsMap2Json(paramsMap)
        webApi.sendVirtualHangUp(
            loginService.getToken(),
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    // The view gets no callback on success or on failure; the reply is only read.
                    if (response.isSuccess()) {
                        val bean = response.data
                    }
                }
            })
    }
}
