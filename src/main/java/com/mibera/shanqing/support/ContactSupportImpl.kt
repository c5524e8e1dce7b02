package com.mibera.shanqing.support

import android.content.Context
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.AddFriendResponse
import com.pridedex.interfaces.entities.ContactEntity
import com.pridedex.interfaces.entities.FriendRequestResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.IContactSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import org.json.JSONObject

@EBean(scope = EBean.Scope.Singleton)
open class ContactSupportImpl(val context: Context) : IContactSupport {
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var suggestService: ISuggestSupport

    @Inject
    lateinit var webApi: WebApi

    private val isContactRequesting by lazy {
        AtomicBoolean(false)
    }
    private val contactList by lazy {
        mutableListOf<ContactEntity>()
    }

    private val isFriendRequesting by lazy {
        AtomicBoolean(false)
    }
    private val friendRequestList by lazy {
        mutableListOf<AddFriendResponse>()
    }

    init {
        ComponentUtils.inject(this, context)
        LiveEventBus.get("key_login_out", Boolean::class.java)
            .observeForever {
                contactList.clear()
                friendRequestList.clear()
            }
    }

    companion object {
        private val logger = Logger.getLogger(ContactSupportImpl::class.java)
    }

    override fun deleteFriend(friendId: String) {
        webApi.deleteFriend(loginService.getToken(), friendId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                    LiveEventBus.get<Boolean>("key_delete_friend_response").post(false)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)

                    if (response.isSuccess) {
                        val deleted = response.data

                        LiveEventBus.get<Boolean>("key_delete_friend_response").post(deleted)
                    }
                }


            })
    }

    override fun handleRequest(id: String, isConfirmed: Boolean) {
        val status: Int = if (isConfirmed) {
            1
        } else {
            2
        }
        val s = JSONObject()
            .put("friendRequestId", id)
            .put("status", status)
            .toString()
        val requestBody =
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                s
            )
        webApi.handleRequest(
            loginService.getToken(),
            loginService.getUserId(), requestBody
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                    LiveEventBus.get<Boolean>("key_handle_friend_response").post(false)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val handled = response.data

                        LiveEventBus.get<Boolean>("key_handle_friend_response").post(handled)
                    }
                }

            })
    }

    override fun isFriend(targetId: String): Boolean {
        return contactList.find { it.friend_id == targetId } != null
    }

    override fun requestContact(forceUpdate: Boolean) {
        if (!forceUpdate && contactList.isNotEmpty()) {
            LiveEventBus.get<MutableList<ContactEntity>>("key_contact_list_response")
                .post(contactList.toMutableList())
            return
        }

        if (isContactRequesting.getAndSet(true)) {
            return
        }

    }

    override fun getFriendRequest(forceUpdate: Boolean) {
        if (!forceUpdate && friendRequestList.isNotEmpty()) {
            LiveEventBus.get<MutableList<AddFriendResponse>>("key_friend_request_list_response")
                .post(friendRequestList.toMutableList())
            return
        }

        if (isFriendRequesting.getAndSet(true)) {
            return
        }

        webApi.requestFriendRequest(loginService.getToken(), loginService.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FriendRequestResponse>> {
                override fun onComplete() {
                    super.onComplete()
                    isFriendRequesting.set(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    isFriendRequesting.set(false)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<FriendRequestResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        logger.info(response)
                        val list = response.data.list
                        for (request in list) {
                            request.sender_avatar =
                                (ossService.signImageUrl(request.sender_avatar ?: ""))
                        }

                        friendRequestList.apply {
                            clear()
                            addAll(list)
                        }

                        LiveEventBus.get<MutableList<AddFriendResponse>>(
                            "key_friend_request_list_response"
                        )
                            .post(friendRequestList.toMutableList())
                    }
                }
            })
    }
}
