/*
 * Presenter behind a close-friends list screen. It loads pages of entries from the web API with
 * the login token, rewrites each entry's avatar to a signed URL, and hands the list to the
 * attached view. It keeps the page number the server reports in curPage so the next load-more call
 * asks for the following page. onCreate subscribes to LiveEventBus channels that forward refresh,
 * unread, intimacy and online-status events to the view. It also loads settings and opens IM
 * conversations, and every callback reads the view through getView().get() and skips its work when
 * that is null.
 */
package com.mibera.shanqing.presenter

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.CloseFriendsEntity
import com.pridedex.interfaces.entities.CloseFriendsResponse
import com.pridedex.interfaces.entities.IntimacyEntity
import com.pridedex.interfaces.entities.OnlineRemindEntity
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.UnreadEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.entities.db.CloseFriend
import com.pridedex.interfaces.presenter.ICloseFriendsPresenter
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.ICloseFriendsFragment

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus

open class CloseFriendsPresenter : BasePresenter<ICloseFriendsFragment>(), ICloseFriendsPresenter {

    /**
     * These injected services must be set before onCreate or any request method runs, or reading
     * the lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webApi : WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService : IImSupport

    @Inject
    lateinit var conversationDbService: IConversationDbSupport

    @Inject
    lateinit var ossService: IOssSupport

    companion object {
        private val logger = Logger.getLogger(CloseFriendsPresenter::class.java)
    }

    // The request body is built but not sent.
    private fun getActivityLabel(targetIds: List<String>, tempList: MutableList<CloseFriendsEntity>) {
        val params: Map<String, List<String>> = mapOf(
            "ids" to targetIds
        )
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(params))
    }

    // The request body is built but not sent.
    private fun getMoreActivityLabel(targetIds: List<String>, tempList: MutableList<CloseFriendsEntity>) {

        val params: Map<String, List<String>> = mapOf(
            "ids" to targetIds
        )
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(params))
    }

    /**
     * Starts at 1 and is overwritten with the server's page on each successful getInteract or
     * getMoreInteract; for example, after a first load that reports page 1, getMoreInteract
     * requests page 2, and if that reports 2 the next request is page 3.
     */
    private var curPage = 1

    private fun initObservers() {

        (getView().get() as LifecycleOwner).run {

            // observeForever is not bound to the lifecycle owner, so these subscriptions receive
            // events whatever the view's state; the getView().get() null check keeps them from
            // calling into a released view.
            LiveEventBus.get<Boolean>("key_is_refresh_interact", Boolean::class.java).observeForever {
                getView().get()?.run {
                    onRefreshInteract()
                }
            }

            LiveEventBus.get<CloseFriend>("key_close_friend_refresh_notify", CloseFriend::class.java)
                .observeForever {
                    getView().get()?.run {
                        // The event's targetId is passed alongside the whole entity, so the view
                        // can locate the row to update.
                        onCloseFriendResponse(it.targetId, it)

                    }
                }

            LiveEventBus.get<UnreadEntity>("key_unread_count_close_friend_notify", UnreadEntity::class.java)
                .observeForever {
                    getView().get()?.run {
                        onUnreadResponse(it)
                    }
                }

            LiveEventBus.get<IntimacyEntity>("key_close_friend_refresh_intimacy", IntimacyEntity::class.java)
                .observeForever {
                    getView().get()?.run {
                        onIntimacyResponse(it)
                    }
                }

            LiveEventBus.get<OnlineRemindEntity>("key_find_online_remind_status", OnlineRemindEntity::class.java)
                .observeForever {
                    getView().get()?.run {
                        onOnlineRemindStatusResponse(it.targetId, it.status)
                    }
                }

            // Inside run, this is the view acting as LifecycleOwner, not the presenter, so these
            // two subscriptions deliver only while the view is active.
            LiveEventBus.get<Boolean>("key_get_close_friend_unread_notify", Boolean::class.java).observe(this, {
                getView().get()?.run {
                    onSumUnreadResponse(it)
                }
            })
            LiveEventBus.get<Boolean>("key_clear_interact_unread", Boolean::class.java).observe(this, {
                getView().get()?.run {
                    onClearInteractUnreadResponse()
                }
            })
        }
    }

    override fun getInteract(isCloseFriend: Boolean) {
        // Always requests the first page with a page size of 15; isCloseFriend is sent as 1 or 0
        // in the last argument.
        webApi.getCloseFriends(loginService.getToken(), 1, 15, 1,if (isCloseFriend) 1 else 0 )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CloseFriendsResponse>>{
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.run {
                        showToast(e.getShowCustomMsg())
                    }

                }

                override fun onNext(t: BaseResponseEntity<CloseFriendsResponse>) {
                    super.onNext(t)
                    if (t.isSuccess()) {
                        val response = t.data
                        // The server's page replaces any earlier value, so a refresh after several
                        // load-more calls makes the next load-more start again after the page
                        // reported here.
                        curPage = response.page
                        val tempList: List<CloseFriendsEntity> = response.list
                        tempList?.run {
                            // The map lambda assigns the signed URL onto each entity in place,
                            // with a null avatar passed as an empty string, so the objects handed
                            // to the view below already carry signed avatars.
                            val targetIds = map {
                                it.avatar = ossService.signImageUrl(it.avatar ?: "")
                                it.uid
                            }

                            getView().get()?.run {
                                // The same list whose avatars were just rewritten is delivered as
                                // a full replacement of the view's data.
                                onInteractResponse(true, response.list)
                            }
                        }
                    } else {
                        // When the server reports failure, only its message is shown and the
                        // view's current list is left as it was.
                        getView().get()?.run {
                            showToast(t.message)
                        }
                    }
                }
            })
    }

    override fun getMoreInteract(lastBlackId: Int, size: Int, isCloseFriend: Boolean) {
        // Asks for the page after the last one the server reported, again with 15 items, so
        // getInteract must have succeeded at least once for paging to start from the server's
        // numbering.
        webApi.getCloseFriends( loginService.getToken(), curPage + 1, 15,1, if (isCloseFriend) 1 else 0 )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CloseFriendsResponse>>{
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.run {
                        showToast(e.getShowCustomMsg())
                    }

                }

                override fun onNext(t: BaseResponseEntity<CloseFriendsResponse>) {
                    super.onNext(t)
                    if (t.isSuccess()){
                        val response = t.data
                        // Paging follows the server's reported page rather than the requested one,
                        // so a server that repeats a page number keeps the next request on the
                        // page after it.
                        curPage = response.page
                        val tempList =  response.list
                        tempList?.run {

                            val targetIds = map {
                                it.avatar = ossService.signImageUrl(it.avatar ?: "")
                                it.uid
                            }

                            getView().get()?.run {
                                // The view is expected to append this list, unlike getInteract's
                                // response, which replaces the data.
                                onMoreInteractResponse(true, response.list)
                            }
                        }
                    }else{
                        getView().get()?.run {
                            showToast(t.message)
                        }
                    }
                }
            })
    }

    /**
     * Observers are registered after the base setup so the view is attached when initObservers
     * casts it.
     */
    override fun onCreate(arguments: Any?) {
        super.onCreate(arguments)
        initObservers()
    }

    override fun requestSetting() {
        webApi.requestSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>>{
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On a network error the view gets a failed result with no data and a readable
                    // message derived from the exception.
                    getView().get()?.onSettingsResponse(false, null, e.getShowCustomMsg())
                }

                override fun onNext(t: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(t)
                    if (t.isSuccess()) {
                        // Success passes an empty message, and a server-side failure passes null
                        // data with the server's message.
                        getView().get()?.onSettingsResponse(true, t.data,"")
                    } else {
                        getView().get()?.onSettingsResponse(false, null,t.message)
                    }
                }
            })
    }

    override fun smsContact(context: Context, targetId: String){
        // Delegates to the IM service, which owns opening the conversation with targetId.
        imService.startConversation(context, targetId)
    }
}
