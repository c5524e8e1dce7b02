/*
 * Connects the message-interaction fragment to event-bus notifications and to a paged
 * close-friends request. onCreate registers LiveEventBus observers that each forward their payload
 * to the view held by getView(). getInteract loads the first page and getMoreInteract loads the
 * page after curPage. Both run the request on the IO scheduler and deliver on the main thread. On
 * success they replace each avatar with the result of ossService.signImageUrl, store the server's
 * page in curPage and pass the list to the view; otherwise they show a toast. curPage is the only
 * state the two loads share, so the page asked for next depends on the last successful response.
 */
package com.mibera.shanqing.presenter

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.CloseFriendsEntity
import com.pridedex.interfaces.entities.CloseFriendsResponse
import com.pridedex.interfaces.entities.IntimacyEntity
import com.pridedex.interfaces.entities.OnlineRemindEntity
import com.pridedex.interfaces.entities.UnreadEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.entities.db.CloseFriend
import com.pridedex.interfaces.presenter.IMessageInteractPresenter
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IMessageInteractFragment

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable

class MessageInteractPresenter :
    BasePresenter<IMessageInteractFragment>(),
    IMessageInteractPresenter {

  companion object {
    private val logger = Logger.getLogger(MessageInteractPresenter::class.java)
  }

  @Inject
  lateinit var webApi: WebApi

  @Inject
  lateinit var imService: IImSupport

  @Inject
  lateinit var ossService: IOssSupport

  @Inject
  lateinit var loginService: ILoginSupport

  @Inject
  lateinit var conversationDbService: IConversationDbSupport

  /**
   * Starts at 1 and is overwritten by data.page on every successful load; getMoreInteract asks for
   * curPage + 1, so a response reporting page 3 makes the next call request page 4.
   */
  private var curPage = 1

  /**
   * Must run after the view is attached, because initObservers casts the current view to
   * LifecycleOwner.
   */
  override fun onCreate(savedInstanceState: Any?) {
    super.onCreate(savedInstanceState)
    initObservers()
  }

  /**
   * Delegates straight to imService with the caller's context and targetId; no result comes back
   * here.
   */
  override fun smsContact(context: Context, targetId: String) {
    imService.startConversation(context, targetId)
  }

  private fun initObservers() {
    // A Kotlin `as` cast of a null or non-LifecycleOwner view throws here, before any observer is
    // registered.
    val owner = getView().get() as LifecycleOwner
    // Events given the owner follow the view's lifecycle; the others are observed without an owner
    LiveEventBus.get("key_is_refresh_interact", Boolean::class.java).observeForever {
      getView().get()?.onRefreshInteract()
    }
    LiveEventBus.get("open_interact_sort", Boolean::class.java).observe(owner) { isOpen ->
      getView().get()?.onOpenInteractSort(isOpen)
    }
    // Passes both the friend's targetId and the whole CloseFriend entity to the view.
    LiveEventBus.get("key_close_friend_refresh_notify", CloseFriend::class.java).observeForever { cf ->
      getView().get()?.onCloseFriendResponse(cf.targetId, cf)
    }
    LiveEventBus.get("key_unread_count_interact_notify", UnreadEntity::class.java).observeForever { entity ->
      getView().get()?.onUnreadResponse(entity)
    }
    LiveEventBus.get("key_close_friend_refresh_intimacy", IntimacyEntity::class.java).observeForever {
      getView().get()?.onIntimacyResponse(it)
    }
    LiveEventBus.get("key_find_online_remind_status", OnlineRemindEntity::class.java).observeForever {
      // Unpacks the entity so the view gets targetId and status as separate arguments.
      getView().get()?.onOnlineRemindStatusResponse(it.targetId, it.status)
    }

    // The Boolean payload is passed to onSumUnreadResponse unchanged.
    LiveEventBus.get("key_get_close_friend_unread_notify", Boolean::class.java).observe(owner) { sum ->
      getView().get()?.onSumUnreadResponse(sum)
    }
    LiveEventBus.get("key_clear_interact_unread", Boolean::class.java).observe(owner) {
      getView().get()?.onClearInteractUnreadResponse()
    }
  }

  private fun getActivityLabel(
    ids: List<String>,
    list: List<CloseFriendsEntity>
  ) {
    if (list.isEmpty()) return
    val paramsMaps = mapOf("ids" to ids)
    RequestBody.create(
        MediaType.parse("application/json; charset=UTF-8"),
        JsonUtils.paramsMap2Json(paramsMaps)
    )
  }

  private fun getMoreActivityLabel(
    ids: List<String>,
    list: List<CloseFriendsEntity>
  ) {
    val paramsMaps = mapOf("ids" to ids)
    RequestBody.create(
        MediaType.parse("application/json; charset=UTF-8"),
        JsonUtils.paramsMap2Json(paramsMaps)
    )
  }

  /**
   * Always requests page 1 with size 15, so calling it resets paging through curPage.
   */
  override fun getInteract(isSortTime: Boolean) {
    val token = loginService.token
    // Maps the flag to the API's integer form, e.g. isSortTime = true sends 1 and false sends 0.
    val orderIsTime = if (isSortTime) 1 else 0
    webApi.getCloseFriends(token, 1, 15, 0, orderIsTime)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseObserver<BaseResponseEntity<CloseFriendsResponse>> {
          override fun onComplete() {
            super.onComplete()
          }

          override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
          }

          // Transport or parsing failures reach this method and appear only as a toast built from
          // showCustomMsg; curPage is left unchanged.
          override fun onError(e: Throwable) {
            super.onError(e)
            getView().get()?.showToast(e.showCustomMsg)
          }

          override fun onNext(response: BaseResponseEntity<CloseFriendsResponse>) {
            super.onNext(response)
            if (response.isSuccess) {
              val data = response.data
              curPage = data.page
              val list = data.list
              val ids = ArrayList<String>()
              list.forEach {
                // A null avatar is turned into "" before signing, and every entity is changed in
                // place before the list reaches the view.
                it.avatar = ossService.signImageUrl(it.avatar ?: "")
                ids.add(it.uid)

              }
              getView().get()?.onInteractResponse(true, list)

            } else {
              // A non-success response keeps the previous curPage, so the next getMoreInteract
              // asks for the same page again.
              getView().get()?.showToast(response.message)
            }

          }
        })
  }

  override fun getMoreInteract(page: Int, pageSize: Int, isSortTime: Boolean) {
    val token = loginService.token
    val orderIsTime = if (isSortTime) 1 else 0
    // Uses curPage + 1 and a fixed size of 15, with the same sort mapping as getInteract.
    webApi.getCloseFriends(token, curPage + 1, 15, 0, orderIsTime)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseObserver<BaseResponseEntity<CloseFriendsResponse>> {
          override fun onComplete() {
            super.onComplete()
          }

          override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            getView().get()?.showToast(e.showCustomMsg)
          }

          override fun onNext(response: BaseResponseEntity<CloseFriendsResponse>) {
            super.onNext(response)
            if (response.isSuccess) {
              val data = response.data
              curPage = data.page
              val list = data.list
              val ids = ArrayList<String>()
              list.forEach {
                it.avatar = ossService.signImageUrl(it.avatar ?: "")
                ids.add(it.uid)
              }
              getMoreActivityLabel(ids, list)
              // The view gets the same in-place changed entities, with true as the first argument,
              // as in the first-page load.
              getView().get()?.onMoreInteractResponse(true, list)

            } else {
              getView().get()?.showToast(response.message)
            }

          }
        })
  }
}
