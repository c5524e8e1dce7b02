/*
 * Drives the conversation screen. It fetches client profile, album, gift, advert and cost data
 * from WebApi on the io scheduler and hands each result to the view on the main thread. onCreate
 * must run after the view is attached, because it binds event-bus observers to the view's
 * lifecycle and then requests the gift defaults. Image and voice URLs from responses go through
 * ossService.signImageUrl before they reach the view or the IM service. Successful client fetches
 * and gift sends also update imService and loginService.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.AdsListEntity
import com.pridedex.interfaces.entities.AlbumBean
import com.pridedex.interfaces.entities.ChatGiftEntity
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.GiftResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IConverFragmentPresenter
import com.pridedex.interfaces.support.IConversationSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IConversationFragment
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

class ConverFragmentPresenter : BasePresenter<IConversationFragment>(), IConverFragmentPresenter {

    @Inject
    lateinit var conversationService: IConversationSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    private val isSending: AtomicBoolean by lazy(ConverFragmentPresenterIsSendingClosure2)

    private val isAllow: AtomicBoolean by lazy(ConverFragmentPresenterIsAllowClosure2)

    /**
     * Holds the advert list from the latest successful getTips response. It is cleared and
     * refilled on each success, and the same list instance is passed to the view every time.
     */
    private val advertListInfoList: MutableList<AdsEntity> by lazy(ConverFragmentPresenterAdvertListInfoListClosure2)

    companion object {
        private val logger: Logger = Logger.getLogger(ConverFragmentPresenter::class.java)
    }

    override fun onCreate(savedState: Any?) {
        super.onCreate(savedState)
        // Observers are registered before the gift request. initObservers casts the attached view
        // to LifecycleOwner, so onCreate throws if the view is absent or is not a LifecycleOwner.
        initObservers()
        giftListNumber()
    }

    /**
     * 获取礼物给的列表展示
     */
    private fun giftListNumber() {
        // With a null or empty token no request is made, and the view gets no onGiftListNumber
        // call.
        if (loginService.getToken().isNullOrEmpty()){
            return
        }
        webApi.requestGifts(loginService.getToken(), 1, 999)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<GiftResponse>> {
                override fun onNext(response: BaseResponseEntity<GiftResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // Only defaultValues of the gift response is forwarded to the view; a
                        // failed response is shown as a toast instead.
                        val defaultValues = response.data.defaultValues
                        view.get()?.onGiftListNumber(defaultValues)
                    } else {
                        view.get()?.toast(response.message)
                    }
                }
            })
    }

    // Forwards event bus messages to the conversation view, bound to its lifecycle.
    private fun initObservers() {
        // Every observer below is bound to this owner, so delivery follows the view's lifecycle.
        // Each callback reads the view again through get() and does nothing if it has become null.
        val owner = view.get() as LifecycleOwner

        // The two video keys, key_conversation_video_call and videoCall, both lead to onVideoCall.
        // The voice keys work the same way with onVoiceCall.
        LiveEventBus.get("key_conversation_video_call", Boolean::class.java).observe(owner) {
            view.get()?.onVideoCall()
        }

        LiveEventBus.get("key_conversation_voice_call", Boolean::class.java).observe(owner) {
            view.get()?.onVoiceCall()
        }

        LiveEventBus.get("key_chat_gift_more", ChatGiftEntity::class.java).observe(owner) {
            view.get()?.onGiftCall(it)
        }

        LiveEventBus.get("videoCall", Boolean::class.java).observe(owner) {
            view.get()?.onVideoCall()
        }

        LiveEventBus.get("voiceCall", Boolean::class.java).observe(owner) {
            view.get()?.onVoiceCall()
        }

        LiveEventBus.get("free_video", Boolean::class.java).observe(owner) {
            view.get()?.onFreeVideoTips(it)
        }

        LiveEventBus.get("key_has_history_message", Boolean::class.java).observe(owner) {
            // Only a false value, meaning there is no history, triggers onHistoryMessagesResponse;
            // true is ignored.
            if (!it) {
                view.get()?.onHistoryMessagesResponse()
            }
        }

        LiveEventBus.get("next_im_act", String::class.java).observe(owner) {
            view.get()?.onNextImAct(it)
        }

        LiveEventBus.get("next_im_act_view", Boolean::class.java).observe(owner) {
            view.get()?.onNextImActView()
        }
        LiveEventBus.get("notification_refresh_fragment", Boolean::class.java).observe(owner) {
            view.get()?.notificationRefreshFragment()
        }
        LiveEventBus.get("key_show_pay_popup", String::class.java).observe(owner) {
            view.get()?.onPayPopupShown(it)
        }

    }

    override fun getClient(targetId: String) {
        // An empty id returns at once and the view gets no onClientResponse callback.
        if (targetId.isEmpty()) {
            return
        }
        webApi.requestClientInfo(loginService.getToken(), targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {

                override fun onNext(response: BaseResponseEntity<ClientEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val clientEntity = response.data
                        // A null avatar or voice becomes "" before signing, so signImageUrl always
                        // gets a non-null string.
                        var temp = clientEntity.avatar ?: ""
                        clientEntity.avatar = ossService.signImageUrl(temp)

                        temp = clientEntity.voice ?: ""
                        clientEntity.voice = ossService.signImageUrl(temp)

                        val albums = clientEntity.albums
                        if (albums != null) {
                            // Signed URLs are written back into the same albums list by index, and
                            // null entries are signed as "".
                            for ((index, value) in albums.withIndex()) {
                                clientEntity.albums[index] = ossService.signImageUrl(value ?: "")
                            }
                        }
                        // The IM user info gets the entity with signed URLs before the view is
                        // notified and before loginService stores it as the target user.
                        imService.updateUserInfo(clientEntity)
                        view.get()?.onClientResponse(true, "", response.data)
                        loginService.setTargetUser(response.data)
                    } else {
                        view.get()?.onClientResponse(false, response.message, response.data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A transport error reports failure with an empty message and a null entity,
                    // unlike a failed response, which passes its message and data.
                    view.get()?.onClientResponse(false, "", null)
                }
            })
    }

    override fun getAlbum(targetId: String) {
        webApi.getAlbum(loginService.getToken(), targetId, 4, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AlbumBean>> {
                override fun onNext(t: BaseResponseEntity<AlbumBean>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        // A null data object or a null list ends handling silently, with no view
                        // callback and no toast.
                        val albumObj = t.data ?: return
                        val list = albumObj.list ?: return
                        val data = mutableListOf<CoverEntity>()
                        list.forEach {
                            if (it != null) {
                                val signUrl = ossService.signImageUrl(it.url ?: "")
                                // Each cover keeps the raw url next to its signed form. Null items
                                // are skipped, so a list of three with one null yields two covers.
                                val coverEntity = CoverEntity(it.id, it.url, signUrl, null, it.status, false, false)
                                data.add(coverEntity)
                            }
                        }
                        view.get()?.onCoverUpdate(data)
                    } else {
                        view.get()?.toast(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun refreshClient() {
        loginService.refreshClient()
    }

    override fun harass(targetId: String) {
        webApi.getDisturb(loginService.getToken(), targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(t: BaseResponseEntity<Boolean>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val data = t.data
                        view.get()?.onHarass(data)
                    } else {
                        view.get()?.toast(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun getTips(targetId: String) {
        webApi.requestAdvertisements(loginService.getToken(), 1, 999, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AdsListEntity>> {
                // This empty onSubscribe replaces BaseObserver's own, and onNext below does not
                // call super either. No onError override is present, so errors get BaseObserver's
                // default handling.
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(response: BaseResponseEntity<AdsListEntity>) {
                    // A failed response is dropped without any toast or view callback.
                    if (response.isSuccess) {
                        logger.info(response)
                        val data = response.data
                        for (info in data.list) {
                            val image = info.image ?: ""
                            info.image = ossService.signImageUrl(image)
                        }
                        // Clearing before addAll replaces the stored list rather than appending to
                        // it. Responses of five and then three adverts leave three.
                        advertListInfoList.clear()
                        advertListInfoList.addAll(data.list)
                        view.get()?.onTipsResponse(advertListInfoList)
                    }
                }
            })
    }

    override fun sendGift(targetId: String, count: Int, bean: ChatGiftEntity) {
        // Serialized to a JSON body. Sending three of a gift to a user gives recipientId set to
        // that id, giftId from the bean, and total 3.
        val temp = mapOf(
            "recipientId" to targetId,
            "giftId" to bean.giftId,
            "total" to count
        )

        val params = JsonUtils.paramsMap2Json(temp)
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), params)
        webApi.sendGift(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val data = response.data
                        // On success the client is refreshed through loginService, the view is
                        // notified, and the result is posted on key_gift_send_response. Then a
                        // local gift message is inserted. giftImage must be non-null, because the
                        // !! throws NullPointerException otherwise.
                        refreshClient()
                        view.get()?.onGiftSendResponse(data, count, bean)
                        LiveEventBus.get<Any>("key_gift_send_response").post(data)
                        imService.insertGiftMessage(targetId, 1, bean.giftName, bean.giftImage!!, count, bean.giftId, bean.diamondCount, bean.giftAe)
                    } else {
                        // A failure whose message contains either of the two fixed balance phrases
                        // goes to onBalanceNotEnough instead of a toast. Any other failure message
                        // is shown as a toast.
                        if (response.message.contains("余额不足") || response.message.contains("请先充值")) {
                            view.get()?.onBalanceNotEnough(response.message)
                        } else {
                            view.get()?.toast(response.message)
                        }
                    }
                }
            })
    }

    override fun checkConsumption(targetId: String, text: String) {
        // The text argument is sent unchanged as the type field next to the receiver id.
        val params = mapOf(
            "receiverId" to targetId,
            "type" to text
        )
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
        webApi.checkConsumption(loginService.getToken(), requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                override fun onNext(t: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val cost = t.data
                        view.get()?.onCheckCost(true, "", cost)
                    } else {
                        view.get()?.onCheckCost(false, t.message, null)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A transport error reports failure with an empty message and null cost,
                    // matching how a failed response reports a null cost.
                    view.get()?.onCheckCost(false, "", null)
                }
            })
    }

    override fun audioContact(context: Context, client: ClientEntity) {
        // The client is registered with the IM service first, and then the call is started with
        // its id. videoContact below follows the same order.
        imService.updateUserInfo(client)
        imService.startSingleAudioCall(context, client.id, false)
    }

    override fun videoContact(context: Context, client: ClientEntity) {
        imService.updateUserInfo(client)
        imService.startSingleVideoCall(context, client.id, false)
    }

    override fun freeVideo(targetId: String) {
        // Only delegates to loginService. No result is handled or passed to the view here.
        loginService.getVideoStatus(targetId)
    }
}
