/*
 * Presenter for a feed screen of posts. It sends greetings, likes, comments and deletes through
 * WebApi and loads pages of posts, reporting each result to the attached IPlazaFragment. onCreate
 * subscribes to three LiveEventBus channels tied to the view's lifecycle, so the view must be
 * attached before onCreate runs. Each request carries the login token and a JSON body built from a
 * small map. It runs on the io scheduler and its result is handled on the Android main thread.
 * Loaded posts have their image, video and avatar URLs passed through ossService.signImageUrl
 * before the view receives them.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.base.IBaseView
import com.pridedex.interfaces.entities.FriendCircleEntity
import com.pridedex.interfaces.entities.MomentResponse
import com.pridedex.interfaces.entities.StrangerHiEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IMomentMorePresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IPlazaFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * Methods come from IMomentMorePresenter. Every result goes back to the view through optional
 * casts, so a view of another type silently gets no callback.
 */
class MomentMorePresenter : BasePresenter<IPlazaFragment>(), IMomentMorePresenter {
    companion object {
        private val logger = Logger.getLogger(MomentMorePresenter::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var ossService: IOssSupport

    /**
     * Only refreshMoment reads this and nothing here changes it, so a refresh always requests page
     * 1.
     */
    private var page = 1

    /**
     * Page size for both load methods, also used by loadMoreMoment to turn an item count into a
     * page number.
     */
    private val limit = 20

    override fun onCreate(id: Any?) {
        super.onCreate(id)
        // This must follow super.onCreate. The observers use view.get() with a hard cast to
        // LifecycleOwner, which throws if no such view is attached.
        initObservers()
    }

    private fun initObservers() {
        // Null values are ignored by it?.run, and only the value 2 triggers onSwitchTab; any other
        // tab index is dropped.
        LiveEventBus.get("key_switch_tab", Int::class.java).observe(view.get() as LifecycleOwner) {
            it?.run {
                if (it == 2) {
                    (view.get() as? IPlazaFragment)?.onSwitchTab()
                }
            }
        }

        // A newly posted entry is passed straight to the view, so it can be shown without
        // reloading the feed.
        LiveEventBus.get("friend_circle_notify", FriendCircleEntity::class.java).observe(view.get() as LifecycleOwner) {
            (view.get() as? IPlazaFragment)?.onSendFriendCircle(it)
        }

        // The Int payload is forwarded unchanged to onDianZanRefreshList.
        LiveEventBus.get("dianzan_refresh_notify", Int::class.java).observe(view.get() as LifecycleOwner) {
            (view.get() as? IPlazaFragment)?.onDianZanRefreshList(it)
        }
    }


    /**
     * 搭讪
     */
    override fun strangerHi(id: String) {
        // The request body is the JSON object {"targetUid": id}.
        val params = mapOf(
                "targetUid" to id
        )
        // token!! throws before any request is made if no token is stored. In RxJava the position
        // of subscribeOn does not matter, so the call still runs on io while observeOn delivers
        // results on the main thread.
        webApi.strangerHi(loginService.token!!, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<BaseResponseEntity<StrangerHiEntity>> {
                    // These three overrides only delegate to BaseObserver, so a failed greeting
                    // produces no view callback here.
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<StrangerHiEntity>) {
                        if (t.isSuccess) {
                            // A success response with null data returns without notifying the
                            // view. The inner t shadows the response from here on.
                            val t = t.data ?: return
                            (view.get() as? IPlazaFragment)?.onStrangerHi(t.result, t.msg)
                        } else {
                            (view.get() as? IBaseView)?.showToast(t.message)
                        }
                    }
                })
    }

    /**
     * Likes a post by sending {"friendCircleId": id} and passes the server's Boolean data to
     * onDynamicLike.
     */
    override fun dynamicLike(id: String) {
        val params = mapOf(
                "friendCircleId" to id
        )
        webApi.dynamicLike(loginService.token!!, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<Boolean>) {
                        if (t.isSuccess) {
                            // The Boolean is logged before being handed on. A null value is logged
                            // as "null".
                            logger.info(t.data.toString())
                            (view.get() as? IPlazaFragment)?.onDynamicLike(t.data)
                        } else {
                            (view.get() as? IBaseView)?.showToast(t.message)
                        }
                    }
                })
    }

    override fun dynamicComment(id: String, text: String?, targetId: String) {
        // text!! throws a NullPointerException on a null comment before any request is sent.
        val params = mapOf(
                "friendCircleId" to id,
                "text" to text!!
        )
        val x = JsonUtils.paramsMap2Json(params)
        webApi.dynamicComment(loginService.token!!, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), x))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<BaseResponseEntity<StrangerHiEntity>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<StrangerHiEntity>) {
                        if (t.isSuccess) {
                            // The original text is handed back with the server's result and msg,
                            // so the view can show the comment it just posted.
                            val t = t.data ?: return
                            (view.get() as? IPlazaFragment)?.onDynamicComment(t.result, t.msg, text)
                        } else {
                            (view.get() as? IBaseView)?.showToast(t.message)
                        }
                    }
                })
    }

    override fun refreshMoment(targetId: String) {
        // 加载朋友圈
        val userId = this.loginService.userId
        // The second-to-last argument is true exactly when targetId is empty. The fixed page and
        // limit mean a refresh always fetches the first 20 items.
        webApi.loadMoment(loginService.token, userId, page, limit,targetId.isNullOrEmpty(), targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<MomentResponse>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    // A transport failure still ends the refresh, with a null list, false, and the
                    // message from showCustomMsg.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (view.get() as? IPlazaFragment)?.onRefreshComplete(null, false, e.showCustomMsg)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<MomentResponse>) {
                        super.onNext(t)
                        if (t.isSuccess) {
                            val list = t.data.list
                            // The items are changed in place, so the list given to the view holds
                            // signed URLs rather than the raw ones.
                            list.forEach {
                                // 签名
                                val images = it.images
                                if (!images.isNullOrBlank()) {
                                    // For example, "a.jpg,b.jpg" is split into two entries, each
                                    // signed, then joined back with commas. Null or blank images
                                    // are left as they are.
                                    val s = images.split(",")
                                    val s1 = s.map { sign ->
                                        ossService.signImageUrl(sign)
                                    }
                                    it.images = s1.joinToString(",")
                                }
                                // A null video is treated as blank, so only a non-blank video gets
                                // signed.
                                val video = it.video ?: ""
                                if (video.isNotBlank()) {
                                    it.video = ossService.signImageUrl(it.video ?: "")
                                }
                                val nickname = it.nickname
                                // The avatar is signed only when the nickname is non-blank. A null
                                // avatar is passed to signImageUrl as "".
                                if (!nickname.isNullOrBlank()) {
                                    it.avatar = ossService.signImageUrl(it.avatar ?: "")
                                }
                            }
                            (view.get() as? IPlazaFragment)?.onRefreshComplete(list, true, "")
                        } else {
                            (view.get() as? IPlazaFragment)?.onRefreshComplete(null, false, t.message)
                        }
                    }
                })
    }

    override fun loadMoreMoment(targetId: String, currentCount: Int) {
        // Works out the next page from how many items are already shown. For 40 items, 40 % 20 ==
        // 0 gives page 40/20+1 = 3. For 45 items the remainder is 5, giving 45/20+2 = 4. For 0
        // items the result is page 1.
        val page1 = if (currentCount % limit == 0) {
            currentCount / limit + 1
        } else {
            currentCount / limit + 2
        }
        // Unlike the methods above, the token is passed without !!, so a null token reaches
        // WebApi.
        webApi.loadMoment(loginService.token, loginService.userId, page1,limit, targetId.isNullOrEmpty(), targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<MomentResponse>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    // Failures end the load-more with a null list and false, just as in
                    // refreshMoment.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (view.get() as? IPlazaFragment)?.onLoadMoreComplete(null, false, e.showCustomMsg)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<MomentResponse>) {
                        super.onNext(t)
                        if (t.isSuccess) {
                            val list = t.data.list
                            // Signing is done here with the same rules as in refreshMoment. Any
                            // change to one copy must be repeated in the other.
                            list.forEach {
                                // 签名
                                val images = it.images
                                if (!images.isNullOrBlank()) {
                                    val s = images.split(",")
                                    val s1 = s.map { sign ->
                                        ossService.signImageUrl(sign)
                                    }
                                    it.images = s1.joinToString(",")
                                }
                                val video = it.video ?: ""
                                if (video.isNotBlank()) {
                                    it.video = ossService.signImageUrl(it.video ?: "")
                                }
                                val nickname = it.nickname
                                if (!nickname.isNullOrBlank()) {
                                    it.avatar = ossService.signImageUrl(it.avatar ?: "")
                                }
                            }
                            (view.get() as? IPlazaFragment)?.onLoadMoreComplete(list, true, "")
                        } else {
                            (view.get() as? IPlazaFragment)?.onLoadMoreComplete(null, false, t.message)
                        }
                    }
                })
    }

    override fun smsContact(requireContext: Context, greetTargetId: String) {
        // No request is made here; imService opens a conversation with the target, using the
        // caller's Context.
        imService.startConversation(requireContext, greetTargetId)
    }

    override fun deleteMoment(friendCircleId: String) {
        // The body is {"friendCircleId": friendCircleId}, and the data in the response is ignored.
        val params = mapOf(
                "friendCircleId" to friendCircleId
        )
        val toMap = JsonUtils.paramsMap2Json(params)
        // The token is passed without !!. The media type spells the charset in upper case, unlike
        // the other requests.
        webApi.deleteFriendCircle(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), toMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    // Transport errors report false with the message from showCustomMsg.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (view.get() as? IPlazaFragment)?.onDeleteComplete(false, e.showCustomMsg)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(t: BaseResponseEntity<Any>) {
                        super.onNext(t)
                        // Success always shows the fixed message "删除成功"; a failure reported by the
                        // server passes the server's own message.
                        if (t.isSuccess) {
                            (view.get() as? IPlazaFragment)?.onDeleteComplete(true, "删除成功")
                        } else {
                            (view.get() as? IPlazaFragment)?.onDeleteComplete(false, t.message)
                        }
                    }
                })
    }
}
