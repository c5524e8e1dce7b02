/*
 * Backs the video playback screen: each public method either sends one authenticated JSON request
 * through the injected web API or hands work to the IM or login supports, then reports back
 * through the view reference, which may be empty. Requests run on the IO scheduler and deliver
 * results on the Android main thread, so view callbacks can touch UI directly. Every response is
 * checked with isSuccess: success goes to a method-specific view callback, and failure shows the
 * server message as a toast. The three injected fields must be set before any request method runs.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.CommentBean
import com.pridedex.interfaces.entities.StrangerHiEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IVideoPlayPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IVideoPlayActivity
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import io.reactivex.schedulers.Schedulers

open class VideoPlayPresenter : BasePresenter<IVideoPlayActivity>(),
    IVideoPlayPresenter {

    /**
     * Injected lateinit field; reading it before injection throws, so every request method depends
     * on injection having happened first.
     */
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    override fun onCreate(data: Any?) {
        super.onCreate(data)
        initObservers()
    }

    /**
     * Wraps the id in a one-entry map under the key friendCircleId and serializes it as the JSON
     * request body; the non-null assertion on the token means a logged-out call throws before any
     * request is made.
     */
    override fun dynamicLike(id: String) {
        val params = mapOf(
            "friendCircleId" to id
        )
        webApi.dynamicLike(
            loginService.token!!,
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params))
        )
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

                // The Boolean payload is passed to the view unchanged; transport errors go only to
                // the base observer and show nothing here.
                override fun onNext(t: BaseResponseEntity<Boolean>) {
                    if (t.isSuccess()) {
                        view.get()?.onDynamicLike(t.data)
                    } else {
                        view.get()?.showToast(t.message)
                    }
                }
            })
    }

    /**
     * User info is pushed to the IM support before the conversation is started with client.id, so
     * the IM layer holds this client's data when the chat opens.
     */
    override fun smsContact(context: Context, client: ClientEntity) {
        imService.updateUserInfo(client)
        imService.startConversation(context, client.id)
    }

    override fun videoContact(context: Context, client: ClientEntity) {
        imService.updateUserInfo(client)
        imService.startSingleVideoCall(context, client.id, false)
    }

    /**
     * Delegates wholly to the login support; nothing is returned or reported to the view from
     * here.
     */
    override fun videoCardStatus(targetId: String) {
        loginService.getVideoStatus(targetId)
    }

    /**
     * Sends the target id under the key targetUid, with the same token assertion and threading as
     * dynamicLike.
     */
    override fun strangerHi(targetId: String) {
        val params = HashMap<String, Any>()
        params["targetUid"] = targetId
        webApi.strangerHi(
            loginService.token!!,
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params))
        )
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
                    if (t.isSuccess()) {
                        // On success, the result and msg of the payload are forwarded together;
                        // the payload is read without a null check.
                        view.get()?.onStrangerHi(t.data.result, t.data.msg)
                    } else {
                        view.get()?.showToast(t.message)
                    }
                }

            })
    }

    /**
     * An empty id returns at once, with no request and no view feedback; the token is passed
     * without a non-null assertion here.
     */
    override fun getClient(targetId: String) {
        if (targetId.isEmpty()) return
        webApi.requestClientInfo(loginService.token, targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity?>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Unlike the other requests, transport errors here reach the user as a toast
                    // built by getShowCustomMsg.
                    view.get()?.showToast(e.getShowCustomMsg())
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ClientEntity?>) {
                    super.onNext(t)
                    if (t.isSuccess()) {
                        // A successful response with a null payload ends silently, with no view
                        // callback and no stored target.
                        val data = t.data ?: return
                        view.get()?.onClientResponse(data)
                        // After the view is told, the same client is kept as the target user in
                        // the login support for later use.
                        loginService.setTargetUser(t.data)
                    } else {
                        view.get()?.showToast(t.message)
                    }
                }
            })
    }

    /**
     * Sends shortId, the integer type code and the comment text together in one JSON body.
     */
    override fun videoInteraction(shortId: String, type: Int, comment: String) {
        val params = mapOf(
            "shortId" to shortId,
            "type" to type,
            "comment" to comment
        )
        webApi.videoInteraction(
            loginService.token!!,
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params))
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResponseEntity<CommentBean?>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<CommentBean?>) {
                    if (t.isSuccess()) {
                        // A success without a payload is ignored, so the view hears nothing in
                        // that case.
                        val data = t.data ?: return
                        view.get()?.onVideoInteraction(data.success, data.msg)
                    } else {
                        view.get()?.showToast(t.message)
                    }
                }
            })
    }

    private fun initObservers() {
        val owner = view.get() as LifecycleOwner
    }

    /**
     * The id is sent under the key videoId; the media type charset name is case-insensitive, so
     * UTF-8 here matches utf-8 elsewhere.
     */
    override fun deleteShortVideo(shortVideoId:String){
        val params = HashMap<String, Any>()
        params["videoId"] = shortVideoId
        webApi.deleteShortVideo(
            loginService.token,
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>>{
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(t: BaseResponseEntity<Any>) {
                    super.onNext(t)
                    if (t.isSuccess()){
                        // The response payload is ignored; success always reports true with a
                        // fixed message string.
                        view.get()?.onVideoDeleteResponse(true,"删除成功")
                    } else {
                        view.get()?.showToast(t.message)
                    }
                }

            })
    }
}
