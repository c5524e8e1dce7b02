/*
 * Extends the IM kit's conversation list so that it uses CustomConversationListViewModel and
 * reloads the list from pull-to-refresh, load-more, a true on the "refresh_list" event bus, and an
 * empty-list check. Every reload except load-more restarts a short RxJava countdown that can close
 * a refresh spinner that is still showing. When new list data arrives while the list is not
 * scrolling, it goes to the adapter first. Then, depending on the login state, one or two
 * throttled side tasks run: fetching online status into each conversation's draft field, and
 * removing old conversations where the current user has sent nothing.
 */
package com.mibera.shanqing.view.fragment.message

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.mibera.shanqing.view.viewmodel.CustomConversationListViewModel
import com.luck.picture.lib.tools.DateUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.base.CommonObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.callback.IBaseCallback
import com.pridedex.interfaces.entities.OnlineStatusEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.OnClearHistoryMessageListener

import util.ClickGuard

import io.rong.common.RLog
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.event.Event
import io.rong.imkit.widget.refresh.api.RefreshLayout
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.androidannotations.annotations.EFragment

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@EFragment
class CustomConversationListFragment : ConversationListFragment() {
    /**
     * Subscription of the refresh countdown. startRefreshTimeCount disposes the previous one
     * first, so at most one countdown is live, and onDestroyView disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * In-flight online-status request. A newer request disposes it, so a late response cannot
     * overwrite newer drafts.
     */
    private var onlineStatusDisposable: Disposable? = null
    private val mainScope by lazy { MainScope() }

    /**
     * The lateinit services are filled by ComponentUtils.inject in onCreate, and reading them
     * before that throws.
     */
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imSupport: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Time of the last clearHarassmentList and getOnlineStatus pass. 0 means never, which lets the
     * first call through whatever the interval.
     */
    private var requestMessageTime: Long = 0L
    private var requestOnlineStatusTime: Long = 0L

    /**
     * Load-more passes true as the first argument where refresh passes false. It starts no
     * countdown because the countdown only closes the refresh spinner.
     */
    override fun onConversationListLoadMore() {
        if (mConversationListViewModel != null) {
            mConversationListViewModel.getConversationList(true, true, 0)
        }
    }

    override fun onConversationListRefresh(refreshLayout: RefreshLayout) {
        if (mConversationListViewModel != null) {
            mConversationListViewModel.getConversationList(false, true, 0)
            // Makes sure the spinner is closed once the countdown ends, even if no RefreshFinish
            // event arrives.
            startRefreshTimeCount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注入服务
        ComponentUtils.inject(this, context)
    }

    override fun onDestroy() {
        mainScope.cancel()
        super.onDestroy()
    }

    /**
     * The bus observer was added with observeForever, which has no lifecycle owner. It has to be
     * removed by hand here, or it would keep reloading after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LiveEventBus.get("refresh_list", Boolean::class.java).removeObserver(
            callDurationObserver
        )
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveEventBus.get("refresh_list", Boolean::class.java)
            .observeForever(callDurationObserver)

    }

    /**
     * Reloads with a second argument of false, unlike pull-to-refresh, and ignores false values.
     */
    private val callDurationObserver = Observer<Boolean> {
        if (it) {
            mConversationListViewModel.getConversationList(false, false, 0)
            startRefreshTimeCount()
        }
    }

    fun refreshConversationListWhenEmpty() {
        // For example, itemCount 0 starts a load and a countdown, while itemCount 3 does nothing.
        if (mAdapter.itemCount <= 0) {
            LogUtils.dTag("MessageFragmentTag", "refreshConversationList")
            mConversationListViewModel.getConversationList(false, true, 0)
            startRefreshTimeCount()
        }
    }

    override fun subscribeUi() {
        // Replaces the base view model before any observer is attached, so every
        // getConversationList call in this class goes to the custom instance.
        mConversationListViewModel =
            ViewModelProvider(this).get(CustomConversationListViewModel::class.java)
        mConversationListViewModel.getConversationList(false, false, 0)
        startRefreshTimeCount()
        val listDataObserver =
            Observer { uiConversations: List<BaseUiConversation?>? ->
                RLog.d(
                    "TAG",
                    "conversation list onChanged."
                )
                // Rows are only replaced while the list is idle. During a scroll, delayRefresh is
                // set and the adapter is left untouched.
                if (mNewState == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter.setDataCollection(uiConversations)
                    // Both side tasks run after the adapter already holds the new list, and each
                    // has its own throttle.
                    if (loginService.isRealFemalePeople) {
                        getOnlineStatus(uiConversations)
                    }
                    if (loginService.sex == 1) {
                        clearHarassmentList(uiConversations)
                    }
                } else {
                    delayRefresh = true
                }
            }
        mConversationListViewModel.conversationListLiveData.observe(
            viewLifecycleOwner, listDataObserver
        )
        mConversationListViewModel.noticeContentLiveData.observe(
            viewLifecycleOwner
        ) { noticeContent ->
            if (mNoticeContainerView.visibility == View.GONE) {
                // While the notice bar is hidden, showing it is delayed, and the value is read
                // again when the delay ends, so a notice posted during the delay replaces the one
                // that started it.
                mHandler.postDelayed(
                    {
                        updateNoticeContent(
                            mConversationListViewModel
                                .noticeContentLiveData
                                .value
                        )
                    },
                    NOTICE_SHOW_DELAY_MILLIS.toLong()
                )
            } else {
                updateNoticeContent(noticeContent)
            }
        }
        mConversationListViewModel.refreshEventLiveData.observe(
            viewLifecycleOwner
        ) { refreshEvent: Event.RefreshEvent ->
            val refreshState = refreshEvent.state
            // Each finish event closes its own indicator. Other states are ignored.
            if (refreshState == RefreshState.LoadFinish) {
                mRefreshLayout.finishLoadMore()
            } else if (refreshState == RefreshState.RefreshFinish) {
                mRefreshLayout.finishRefresh()
            }
        }
    }

    private fun getOnlineStatus(uiConversations: List<BaseUiConversation?>?) {
        // Even on an empty or null list, the adapter is still reset before returning.
        if (uiConversations == null || uiConversations.isEmpty()) {
            mAdapter.setDataCollection(uiConversations)
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // For example, with the last request at 10,000 ms, a call at 12,000 ms returns (2,000 <
        // 3,000), while one at 13,000 ms proceeds.
        if (requestOnlineStatusTime != 0L && currentTimeMillis - requestOnlineStatusTime < ONLINE_STATUS_MIN_REQUEST_INTERVAl) {
            return
        }
        requestOnlineStatusTime = System.currentTimeMillis()
        // Cancels the previous request before starting a new one, so only the latest response can
        // reach the adapter.
        if (onlineStatusDisposable != null && !onlineStatusDisposable!!.isDisposed) {
            onlineStatusDisposable!!.dispose()
        }
        LogUtils.dTag("getOnlineStatus", TimeUtils.date2String(Date(System.currentTimeMillis())))
        // Every entry must be non-null, because the !! throws on a null element and the request is
        // never sent.
        val targetIdList = ArrayList<String>()
        uiConversations.forEach { uiConversation: BaseUiConversation? ->
            val targetId = uiConversation!!.mCore.targetId
            targetIdList.add(targetId)
        }
        // The body is a JSON object whose "ids" key holds the array of target ids.
        val params = HashMap<String, Any>()
        params["ids"] = targetIdList
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            GsonUtils.toJson(params)
        )
        // The network call runs on the IO scheduler and the results come back on the main thread,
        // because onNext updates the adapter.
        webApi.onlineStatus(loginService.token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<List<OnlineStatusEntity>>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    onlineStatusDisposable = d
                }

                override fun onNext(commonResponse: BaseResponseEntity<List<OnlineStatusEntity>>) {
                    try {
                        // For each conversation, the first status entry with a matching id sets
                        // the draft and ends the inner loop. Conversations with no match keep
                        // their current draft. An exception partway through stops further
                        // matching, but the adapter is still updated below.
                        for (uiConversation in uiConversations) {
                            for (onlineStatusEntity in commonResponse.data) {
                                if (onlineStatusEntity.id == uiConversation!!.mCore.targetId) {
                                    // the online status is carried in the conversation's draft field
                                    uiConversation.mCore.setDraft(onlineStatusEntity.online_status.toString())
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                    // Gives the same list back to the adapter so that rows redraw with their new
                    // drafts.
                    mAdapter.setDataCollection(uiConversations)
                }
            })
    }

    private fun startRefreshTimeCount() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // RxJava emits 1 through 5, the first at once and then one per second, so the value 5
        // comes about four seconds after the start.
        Observable.intervalRange(1, MAX_REFRESH_TIME, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonObserver<Long>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposable = d
                }

                override fun onSuccess(aLong: Long) {
                    // The difference is zero only for the final value, 5, so the spinner is closed
                    // at most once per countdown.
                    if ((MAX_REFRESH_TIME - aLong) == 0L) {
                        if (mRefreshLayout.isRefreshing) {
                            mRefreshLayout.finishRefresh()
                        }
                    }
                }

                override fun onNext(aLong: Long) {

                }
            })
    }

    private fun clearHarassmentList(list: List<BaseUiConversation?>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Same throttle scheme with 10 seconds. A call 9 seconds after the last pass returns, and
        // one 10 seconds after goes through.
        if (requestMessageTime != 0L && currentTimeMillis - requestMessageTime < CLEAR_HARASSMENT_MIN_REQUEST_INTERVAl) {
            return
        }
        requestMessageTime = System.currentTimeMillis()
        LogUtils.dTag("clearHarassmentList", TimeUtils.date2String(Date(System.currentTimeMillis())))
        for (bean in list) {
            bean?.let {
                // The conversation with the system user id is never removed.
                if (bean.mCore.targetId == ClickGuard.getSystemUserId()) {
                    return@let
                }
                // 48 * 60 * 60 * 1000 = 172,800,000 ms, so only conversations whose last message
                // was received more than two days ago are checked.
                if (System.currentTimeMillis() - bean.mCore.message.receivedTime > 48 * 60 * 60 * 1000L) {
                    // Searches up to 10 messages sent by loginService.userId in this conversation,
                    // anchored at the last message's received time.
                    RongIMClient.getInstance().searchMessagesByUser(
                        bean.mCore.message.conversationType,
                        bean.mCore.message.targetId,
                        loginService.userId,
                        10,
                        bean.mCore.message.receivedTime,
                        object : RongIMClient.ResultCallback<MutableList<Message>>() {
                            override fun onSuccess(messages: MutableList<Message>?) {
                                // The room is removed only when that search returns no messages
                                // from the current user. The removal result and search errors are
                                // not acted on.
                                if (messages!!.isEmpty()) {
                                    val targetId = bean.mCore.message.targetId
                                    imSupport.removeRoom(targetId, object : IBaseCallback<Boolean> {
                                        override fun onSuccess(data: Boolean) {
                                        }

                                        override fun onFailed(message: String?) {

                                        }
                                    })
                                }
                            }

                            override fun onError(e: RongIMClient.ErrorCode) {

                            }
                        })
                }
            }
        }
    }

    /**
     * Asks imSupport to clear the remote history of every listed conversation, and only logs the
     * outcome. A null entry throws.
     */
    private fun remove30DaysAgoMessages(list: List<BaseUiConversation?>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        for (bean in list) {
            imSupport.clearRemoteHistoryMessages(bean!!.mCore.targetId, object : OnClearHistoryMessageListener{
                override fun onClearHistoryMessageFailed() {
                    LogUtils.dTag("remove30DaysAgoMessages", "clearHistory false")
                }

                override fun onClearHistoryMessageSuccess() {
                    LogUtils.dTag("remove30DaysAgoMessages", "clearHistory success")
                }
            })
        }
    }


    companion object {

        /**
         * MAX_REFRESH_TIME is the number of one-second ticks in the refresh countdown. The two
         * intervals are minimum gaps in milliseconds between passes of the side tasks.
         */
        private const val MAX_REFRESH_TIME = 5L
        private const val CLEAR_HARASSMENT_MIN_REQUEST_INTERVAl: Long = 10 * 1000;
        private const val ONLINE_STATUS_MIN_REQUEST_INTERVAl: Long = 3 * 1000;
    }
}
