/*
 * Presenter for a list of likes that loads pages from WebApi and re-signs avatar URLs through
 * IOssSupport before handing them to the view. It also sends a consumption check and a stranger
 * greeting as JSON bodies authorised by the login token, and opens chats or video calls through
 * IImSupport. getLikeList and getMoreLikeList share curPage: the first always loads page 1 and the
 * second asks for the page after the last one the server reported. onCreate must run while
 * view.get() is a LifecycleOwner, because it subscribes to a refresh channel tied to that
 * lifecycle.
 */
package com.mibera.shanqing.presenter

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.LikeResponse
import com.pridedex.interfaces.entities.StrangerHiEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ILikePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.ILikeActivity

import javax.inject.Inject

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jeremyliao.liveeventbus.LiveEventBus

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger

open class LikePresenter : BasePresenter<ILikeActivity>(), ILikePresenter {
    companion object {
        private val logger: Logger = Logger.getLogger(LikePresenter::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var imService: IImSupport

    /**
     * Overwritten with the server's page on every successful load. For example, a first load that
     * returns page 1 makes the next more-load request 2. A failed load leaves it unchanged, so a
     * retry asks for the same page.
     */
    private var curPage = 1


    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * The observer is bound to the view's lifecycle, so events stop once the view is destroyed.
     * The cast throws if the view is absent or is not a LifecycleOwner. Each Int posted on the
     * channel is passed straight to onRefreshList.
     */
    private fun initObservers() {
        val channel = LiveEventBus.get("key_refresh_look_me_list", Int::class.java)
        channel.observe(view.get() as LifecycleOwner) {
            view.get()?.onRefreshList(it)
        }
    }
    /**
     * Posts receiverId and type. A successful response's data goes to onFemaleCost, and any other
     * response shows the server message. No onError override is given here.
     */
    override fun checkConsumption(targetId:String,text: String) {
        val params: Map<String, Any?> = mapOf("receiverId" to targetId, "type" to text)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
        webApi.checkConsumption(
            loginService.getToken(),
            requestBody
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                    override fun onNext(response: BaseResponseEntity<FemaleCostEntity>) {
                        super.onNext(response)
                        if (response.isSuccess()) {
                            val client = response.data
                            view.get()?.onFemaleCost(client)
                        } else {
                            view.get()?.showToast(response.message)

                        }
                    }
                }
            )
    }

    override fun smsContact(context: Context, targetId: String) {
        imService.startConversation(context,targetId)
    }
    /**
     * The !! on getToken throws if there is no token. On success the view receives the server's
     * result flag and message; otherwise it receives a toast.
     */
    override fun strangerHi(id: String) {
        val params: Map<String, Any?> = mapOf("targetUid" to id)
        val request =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params))
        webApi.strangerHi(loginService.getToken()!!, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<StrangerHiEntity>> {
                override fun onNext(response: BaseResponseEntity<StrangerHiEntity>) {
                    if (response.isSuccess()) {
                        view.get()?.onStrangerHi(response.data.result, response.data.msg)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun videoContact(context: Context, targetId: String) {
        imService.startSingleVideoCall(context,targetId,false)
    }

    /**
     * Always requests page 1 with 15 items and ignores curPage, so it acts as a reset. The view
     * receives the list through responseLike, unlike responseMoreLike for later pages.
     */
    override fun getLikeList(type: String,isActive: Boolean) {

        webApi.getLikes(loginService.getToken(), 1, 15, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<LikeResponse>> {
                override fun onNext(response: BaseResponseEntity<LikeResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val data = response.data
                        curPage = data.page
                        val list =  data.list
                        list.forEach {
                            // isActive picks the avatar field to sign: follower_avatar when true,
                            // user_avatar otherwise. A null avatar is signed as an empty string,
                            // and the list's items are changed in place.
                            if (isActive) {
                                it.follower_avatar = ossService.signImageUrl(it.follower_avatar?:"")
                            } else {
                                it.user_avatar = ossService.signImageUrl(it.user_avatar?:"")
                            }
                        }

                        view.get()?.responseLike(list)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }

                // Network or parse failures show the message from showCustomMsg after the base
                // handling.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }
            })

    }

    /**
     * Same request and avatar signing as getLikeList, but for page curPage + 1. For example, if
     * curPage is 3, page 4 is requested. Results are delivered through responseMoreLike so the
     * view can append them.
     */
    override fun getMoreLikeList(type: String, isActive: Boolean) {
        webApi.getLikes(loginService.getToken(), curPage + 1, 15, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<LikeResponse>> {
                override fun onNext(response: BaseResponseEntity<LikeResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val data = response.data
                        curPage = data.page
                        val list =  data.list
                        list.forEach {

                                if (isActive) {
                                    it.follower_avatar = ossService.signImageUrl(it.follower_avatar?:"")
                                } else {
                                    it.user_avatar = ossService.signImageUrl(it.user_avatar?:"")
                                }

                        }
                        view.get()?.responseMoreLike(list)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }

                // On failure curPage stays as it was, so calling this again requests the same
                // page.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }
            })

    }
}
