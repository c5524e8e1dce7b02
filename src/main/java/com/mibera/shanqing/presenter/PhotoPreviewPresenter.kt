/*
 * Handles a photo preview screen by turning its actions into backend requests and IM actions, and
 * reporting the results back to the view that BasePresenter holds. Login support supplies the
 * token for each request and keeps the user that getClient fetches, WebApi makes the calls, and IM
 * support opens chats and video calls. Each network method runs its request on the io scheduler
 * and delivers to the main thread, then checks isSuccess: on success the data goes to a callback
 * made for it, and on failure the server message goes to onToast. Results are reached through a
 * safe cast of view.get(), so if no view of the right type is present the results are dropped.
 * Injection must finish before any method runs, because reading an unset lateinit field throws.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import logging.Logger2
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.StrangerHiEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IPhotoPreviewPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IPhotoPreviewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

class PhotoPreviewPresenter : BasePresenter<IPhotoPreviewActivity>(), IPhotoPreviewPresenter {
    /**
     * Supplies the token for every request, and stores the user that getClient fetches as the
     * target user.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImSupport

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // This cast is unchecked, so onCreate throws if the view is not a LifecycleOwner or
        // view.get() returns null.
        val lifecycleOwner: LifecycleOwner = view.get() as LifecycleOwner
    }



    /**
     * The client is pushed into IM support before the conversation is opened by client.id, so the
     * IM side has the client's data before the conversation starts.
     */
    override fun smsContact(context: Context, client: ClientEntity) {
        imService.updateUserInfo(client)
        imService.startConversation(context, client.id)
    }

    override fun videoContact(context: Context, client: ClientEntity) {
        imService.updateUserInfo(client)
        imService.startSingleVideoCall(context, client.id, false)
    }

    override fun getClient(targetId: String) {
        // An empty id returns at once, with no request, no callback and no toast.
        if (targetId.isEmpty()) {
            return
        }
        webApi.requestClientInfo(loginService.token, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        // Errors such as network or parse failures reach the user as a toast, with
                        // the text built by the showCustomMsg extension.
                        super.onError(e)
                        (view.get() as? IPhotoPreviewActivity)?.onToast(e.showCustomMsg)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(responseBooleanResponse: BaseResponseEntity<ClientEntity>) {
                        super.onNext(responseBooleanResponse)
                        if (responseBooleanResponse.isSuccess) {
                            // If the server reports success but sends null data, the method
                            // returns here, so there is no client callback, no stored target user
                            // and no toast.
                            val targetUser: ClientEntity = responseBooleanResponse.data?: return
                            (view.get() as? IPhotoPreviewActivity)?.onClientResponse(targetUser)
                            // The view is given the user first, and then the same object is stored
                            // in login support as the target user.
                            loginService.setTargetUser(responseBooleanResponse.data)
                        } else {
                            (view.get() as? IPhotoPreviewActivity)?.onToast(responseBooleanResponse.message)
                        }
                    }
                })
    }

    override fun dynamicComment(id: String, text: String?, targetId: String) {
        val map: MutableMap<String, String?> = HashMap()
        map["friendCircleId"] = id
        // The !! throws on a null text, so a null comment fails before any request is built.
        map["text"] = text!!
        // The token is asserted non-null, and the map is sent as a UTF-8 JSON body with the keys
        // friendCircleId and text.
        webApi.dynamicComment(loginService.token!!, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<BaseResponseEntity<StrangerHiEntity>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        // Errors here go only to BaseObserver, and the view is not told.
                        super.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(responseStrangerHiEntityBaseResponseEntity: BaseResponseEntity<StrangerHiEntity>) {
                        if (responseStrangerHiEntityBaseResponseEntity.isSuccess) {
                            // Null data ends the call silently. Otherwise the result and msg are
                            // passed back together with the text that was originally sent.
                            val entity: StrangerHiEntity = responseStrangerHiEntityBaseResponseEntity.data?:return
                            (view.get() as? IPhotoPreviewActivity)?.onDynamicComment(entity.result, entity.msg, text)
                        } else {
                            (view.get() as? IPhotoPreviewActivity)?.onToast(responseStrangerHiEntityBaseResponseEntity.message)
                        }
                    }
                })
    }

    override fun dynamicLike(id: String) {
        val map: MutableMap<String, String?> = HashMap()
        map["friendCircleId"] = id
        // The body holds only friendCircleId, and the Boolean in the response is logged and then
        // passed to onDynamicLike.
        webApi.dynamicLike(loginService.token!!, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map)))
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

                    override fun onNext(responseBooleanResponse: BaseResponseEntity<Boolean>) {
                        if (responseBooleanResponse.isSuccess) {
                            Logger2.info(responseBooleanResponse.data.toString())
                            (view.get() as? IPhotoPreviewActivity)?.onDynamicLike(responseBooleanResponse.data)
                        } else {
                            (view.get() as? IPhotoPreviewActivity)?.onToast(responseBooleanResponse.message)
                        }
                    }
                })
    }

    override fun strangerHi(targetId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["targetUid"] = targetId

        // Sends targetUid as the JSON body, and on success passes result and msg from the response
        // data to onStrangerHi.
        webApi.strangerHi(loginService.token!!, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(object : BaseObserver<BaseResponseEntity<StrangerHiEntity>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(responseStrangerHiEntityBaseResponseEntity: BaseResponseEntity<StrangerHiEntity>) {
                        if (responseStrangerHiEntityBaseResponseEntity.isSuccess) {
                            (view.get() as? IPhotoPreviewActivity)?.onStrangerHi(responseStrangerHiEntityBaseResponseEntity.data.result,responseStrangerHiEntityBaseResponseEntity.data.msg)
                        } else {
                            (view.get() as? IPhotoPreviewActivity)?.onToast(responseStrangerHiEntityBaseResponseEntity.message)
                        }
                    }
                })
    }
}
