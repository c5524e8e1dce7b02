package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner

import com.luck.picture.lib.tools.DateUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.AddFriendResponse
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.AdsListEntity
import com.pridedex.interfaces.entities.GreetingEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IMsgFriPresenter
import com.pridedex.interfaces.support.IContactSupport
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport
import com.pridedex.interfaces.view.IMsgFriFragment

import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger

class MsgFriPresenter: BasePresenter<IMsgFriFragment>(), IMsgFriPresenter {

    @Inject
    lateinit var suggestService: ISuggestSupport
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var contactService: IContactSupport
    @Inject
    lateinit var imService: IImSupport
    @Inject
    lateinit var ossService: IOssSupport
    @Inject
    lateinit var conversationDbService: IConversationDbSupport
    @Inject
    lateinit var webApi: WebApi


    companion object {
        private val logger = Logger.getLogger(MsgFriPresenter::class.java)
    }

    override fun onCreate(`object`: Any?) {
        super.onCreate(`object`)

        initObservers()
        editData()
        Thread(Runnable {
            conversationDbService.deleteCloseFriend()
        }).start()
    }

    private fun initObservers() {
        val owner = getView().get() as LifecycleOwner
        LiveEventBus.get("key_info_updated", Boolean::class.java)
            .observe(owner) {
                getView().get()?.onInfoUpdated()
            }
        LiveEventBus.get("key_friend_request_list_response", List::class.java)
            .observe(owner) {
                val list = it as ArrayList<AddFriendResponse>
                getView().get()?.onFriendChanged(list)
            }

        LiveEventBus.get("key_banner_list_response", List::class.java)
            .observe(owner) {
                val list = it as ArrayList<AdsEntity>
                getView().get()?.onBannerChanged(list)
            }

        LiveEventBus.get("key_switch_tab", Int::class.java)
            .observe(owner) {
                getView().get()?.onSwitchTab(it)
            }

        LiveEventBus.get("key_looked_me_unread_notify", Boolean::class.java)
            .observe(owner) {
                getView().get()?.onLookedMeUnread(it)
            }

        LiveEventBus.get("key_call_log_unread_notify", Boolean::class.java)
            .observe(owner) {
                getView().get()?.onCallMissedUnread(it)
            }

        LiveEventBus.get("key_msg_tab_unread_notify", Int::class.java)
            .observe(owner) {
                getView().get()?.onMsgTabUnread(it)
                // Forward the unread count on a second channel
                val key = "key_msg_tab_unread_notify_zheng"
                LiveEventBus.get<Any>(key).post(it)
            }

        LiveEventBus.get("key_close_friend_tab_unread_notify", Int::class.java)
            .observe(owner) {
                getView().get()?.onCloseFriendUnread(it)
            }

        LiveEventBus.get("key_msg_notify_permission", Boolean::class.java)
            .observe(owner) {
                getView().get()?.onShowMsgNotifyPermission(!it)
            }
        LiveEventBus.get("delete_msg_interact", String::class.java)
            .observe(owner) {
                conversationDbService.deleteMessageInteraction(it)
            }
    }

    override fun requestNewFriend(loadLatest: Boolean) {
        contactService.getFriendRequest(loadLatest)
    }

    private fun removeRoom(){
        val conversation = conversationDbService.messageInteractionList()
        if (conversation.isNotEmpty()) {
            Thread(Runnable {
                for (item in conversation) {
                    val judgmentDate = System.currentTimeMillis() - item.time > 24 * 60 * 60 * 1000L
                    if (judgmentDate) {
                        imService.removeConversation(item.targetId, 1)
                    }
                }
            }).start()
        }
    }

    override fun loadBanner(showAll: Boolean, pos: Int) {
        webApi.requestAdvertisements(loginService.getToken(), 1, 999, pos)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AdsListEntity>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: BaseResponseEntity<AdsListEntity>) {
                    if (t.isSuccess) {
                        val result = t.data
                        result.list.forEach {
                            it.image = ossService.signImageUrl(it.image ?: "")
                        }
                        view?.get()?.onBannerChanged(result.list)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }


    override fun getGreetings() {
        webApi.getGreetings(loginService.getToken(), false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseObserver<BaseResponseEntity<List<GreetingEntity>>> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(data: BaseResponseEntity<List<GreetingEntity>>) {
                    super.onNext(data)
                    if (data.isSuccess){
                        val result = data.data
                        view.get()?.onGreetingCount(result.size)
                    }else{
                        view.get()?.showToast(data.message)
                    }
                }
            })
    }

    override fun isForeverSpeeding() {
        webApi.isForeverSpeeding(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseObserver<BaseResponseEntity<Boolean>> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(data: BaseResponseEntity<Boolean>) {
                    super.onNext(data)
                    if (data.isSuccess){
                        view.get()?.run {
                            val result = data.data
                            onIsForeverSpeeding(result)
                        }
                    }else{
                        view.get()?.showToast(data.message)
                    }
                }
            })
    }

    override fun isShowRocket() {
        webApi.fateRocket(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseObserver<BaseResponseEntity<Int>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(data: BaseResponseEntity<Int>) {
                    super.onNext(data)
                    if (data.isSuccess){
                        val result = data.data
                        view.get()?.onIsShowRocket(result)
                    }else{
                        view.get()?.showToast(data.message)
                    }
                }
            })
    }

    override fun rocketAccelerateStatus(status: Int) {
        val params = HashMap<String, Any>()
        params["status"] = status
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
        webApi.fateRocketStatus(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(data: BaseResponseEntity<Boolean>) {
                    super.onNext(data)
                    if (data.isSuccess){
                        val result = data.data
                        if (result){
                            view.get()?.onRocketAccelerateStatus(status)
                        }
                    }else{
                        view.get()?.showToast(data.message)
                    }
                }
            })
    }

    private fun editData(){
    }
}
