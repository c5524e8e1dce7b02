/*
 * Sends the conversation screen's requests about another user to WebApi and hands the results to
 * the view: blocking, friend requests, relationship data, settings, short videos, profile, tips,
 * likes, remark names, reports and cost checks. Every network method reads the token from
 * loginService and builds an Rx chain that runs on the io scheduler and delivers on the main
 * thread. In onNext each checks isSuccess before calling a view callback or showing the server
 * message as a toast. Image URLs in responses go through ossService.signImageUrl before they reach
 * the view. Reports upload their media first and are posted only once the count of finished
 * uploads matches the count planned.
 */
package com.mibera.shanqing.presenter

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.AdsListEntity
import com.pridedex.interfaces.entities.AttentionEntity
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.ContactResponse
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.FriendshipDeclarationItemBean
import com.pridedex.interfaces.entities.RelationEntity
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.ShortVideoEntity
import com.pridedex.interfaces.entities.WechatStatusEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.entities.db.ChatCount
import com.pridedex.interfaces.presenter.IConversationPresenter
import com.pridedex.interfaces.support.IContactSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport
import com.pridedex.interfaces.view.IConversationActivity

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import utils.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlin.concurrent.withLock

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger

/**
 * Presenter实现
 * 处理点赞/拉黑/送礼/短视频/设置备注/举报/用户信息/好友关系等
 */
class ConversationPresenter : BasePresenter<IConversationActivity>(),
    IConversationPresenter {
    /**
     * Used only by getTips, to log each successful advertisement response.
     */
    companion object {
        private val logger = Logger.getLogger(ConversationPresenter::class.java)
    }

    /**
     * All six collaborators are lateinit and injected, so calling any method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var contactService: IContactSupport
    @Inject lateinit var imService: IImSupport
    @Inject lateinit var loginService: ILoginSupport
    @Inject lateinit var ossService: IOssSupport
    @Inject lateinit var suggestService: ISuggestSupport
    @Inject lateinit var webApi: WebApi
    /**
     * Object keys planned for the current report, one per media item in list order, created on
     * first access by the lazy initializer. submitReport clears this list and then appends to it,
     * and the report body is built from it.
     */
    private val keys: MutableList<String> by lazy(ConversationPresenterKeysClosure2)
    /**
     * Keys whose upload callback reported success, kept in completion order; only its size is
     * compared with keys.
     */
    private val ossKeys: MutableList<String> by lazy(ConversationPresenterOssKeysClosure2)
    /**
     * Guards the clearing of both key lists and each success append; condition is signalled after
     * every recorded success.
     */
    private val ossLock = ReentrantLock()
    private val condition = ossLock.newCondition()
    /**
     * Compares counts only, not which keys finished. With three media items keys.size is 3, so
     * this becomes true when the third success has been added to ossKeys.
     */
    private fun checkOssComplete(): Boolean {
        return keys.size == ossKeys.size
    }
    /**
     * Binds four LiveEventBus channels to the view's lifecycle, so delivery follows that
     * lifecycle. The cast of getView().get() to LifecycleOwner throws if the view is null or is
     * not a LifecycleOwner, so this must run only while a view is attached. Each handler reads the
     * view again at delivery time and does nothing if it is gone.
     */
    private fun initObservers() {
        LiveEventBus.get("gift_play", String::class.java).observe(getView().get() as LifecycleOwner) {
            getView().get()?.onGiftPlay(it)
        }
        LiveEventBus.get("key_chat_count", ChatCount::class.java).observe(getView().get() as LifecycleOwner) {
            getView().get()?.onChatCount(it)
        }
        // The Boolean payload is ignored; any event on this channel just triggers
        // onRefreshIntimacy.
        LiveEventBus.get("key_refresh_intimacy", Boolean::class.java).observe(getView().get() as LifecycleOwner) {
            getView().get()?.onRefreshIntimacy()
        }
        LiveEventBus.get("next_im_act", String::class.java).observe(getView().get() as LifecycleOwner) {
            getView().get()?.onNextImAct(it)
        }
    }
    /**
     * Called from upload callbacks, which may run off the main thread. Adding under ossLock orders
     * this append against the clear in submitReport, and signalAll wakes any thread waiting on
     * condition.
     */
    private fun onOssSuccess(key: String) {
        ossLock.withLock {
            ossKeys.add(key)
            condition.signalAll()
        }
    }


    /**
     * Blocks targetId through the endpoint keyed by token and id. The view only gets a toast: a
     * fixed confirmation on success, the server message on failure, or e.showCustomMsg on a
     * transport error.
     */
    override fun addBlackList(targetId: String) {
        webApi.addBlackList(loginService.getToken(),targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>>{
                // The onComplete and onSubscribe overrides in these observers only delegate to
                // BaseObserver and add no behaviour.
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<Any>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        getView().get()?.showToast("已拉黑用户")
                    } else {
                        getView().get()?.showToast(response.message)
                    }
                }

            })
    }

    /**
     * Sends a friend request with a Gson-built JSON body holding friend_id and content. Success
     * always reports true to onAddFriendResponse; a refused request shows the server message
     * instead, so the view never gets false from here.
     */
    override fun addFriend(targetClient: ClientEntity, content: String) {
        val paramsMap: HashMap<String, Any?> = HashMap()
        paramsMap["friend_id"] = targetClient.id
        paramsMap["content"] = content
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            Gson().toJson(paramsMap)
        )
        // Unlike most calls here, this endpoint takes the current user's id as well as the token.
        webApi.requestAddFriend(loginService.getToken(), loginService.getUserId(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        getView().get()?.onAddFriendResponse(true)
                    }else{
                        getView().get()?.showToast(response.message)
                    }
                }
            })
    }

    /**
     * Asks whether the relationship with targetId counts as close and forwards the Boolean data to
     * onClose. A refused response shows a toast; transport errors reach only BaseObserver, with no
     * view call.
     */
    override fun getClose(targetId: String) {
        webApi.isCloseRelationship(loginService.getToken(),targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        getView().get()?.onClose(response.data)
                    }else{
                        getView().get()?.showToast(response.message)
                    }
                }
            })
    }

    /**
     * Only a successful response with non-null data reaches the view. A refused response, null
     * data and transport errors all end silently here.
     */
    override fun getFriendshipDeclaration() {
        webApi.getFriendshipDeclaration(loginService.getToken())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FriendshipDeclarationItemBean>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<FriendshipDeclarationItemBean>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        response.data?.let {
                            getView()?.get()?.onFriendshipDeclarationResponse(it)
                        }
                    }
                }
            })
    }


    /**
     * Uses the same relation endpoint as getRelation but forwards only the intimacy field of the
     * returned entity; failures make no view call.
     */
    override fun getIntimacy(targetId: String) {
        webApi.getRelation(loginService.getToken(),targetId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<RelationEntity>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }
                override fun onNext(response: BaseResponseEntity<RelationEntity>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        getView().get()?.onIntimacyResponse(response.data.intimacy)
                    }
                }
            })
    }

    /**
     * Forwards the whole RelationEntity with a true flag; refused responses and errors produce no
     * view call, so the view never sees false from here.
     */
    override fun getRelation(targetId: String) {
        webApi.getRelation(loginService.getToken(),targetId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<RelationEntity>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }
                override fun onNext(response: BaseResponseEntity<RelationEntity>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        getView().get()?.onRelationResponse(true, response.data)
                    }
                }
            })
    }

    /**
     * Maps four outcomes onto onSettingsResponse. Success with data gives (true, settings, ""),
     * and success with null data returns with no call. A refused response gives (false, null,
     * server message), and a transport error gives (false, null, e.showCustomMsg).
     */
    override fun getSettings() {
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        val settings = response.data ?: return
                        getView().get()?.onSettingsResponse(true, settings, "")
                    }else{
                        getView().get()?.onSettingsResponse(false, null, response.message)
                    }
                }
            })
    }

    /**
     * Requests page 1 with page size 9 and the "true" flag, so at most one page of videos is a
     * candidate. A null body or an empty or null list ends with no view call; a refused response
     * shows a toast.
     */
    override fun getShortVideo(targetId: String) {
        webApi.getShortVideoList(loginService.getToken(), targetId, "true", 1, 9)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ShortVideoEntity>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ShortVideoEntity>) {
                    super.onNext(t)
                    if (t.isSuccess){
                        val shortVideoList = t.data ?: return
                        val shortVideos = shortVideoList.list
                        if (shortVideos.isNullOrEmpty()) return

                        for (value in shortVideos) {
                            // The cover and url are signed in place on each list item; a missing
                            // value is signed as an empty string rather than skipped.
                            value.cover = ossService.signImageUrl(
                                value.cover ?: ""
                            )
                            value.url = ossService.signImageUrl(value.url ?: "")
                        }
                        // Picks one video at random. With 9 items the range is 0..8 and each index
                        // is equally likely. random() on an empty range throws
                        // NoSuchElementException, which the isNullOrEmpty return above prevents.
                        val position = shortVideos.indices.random()
                        getView().get()?.onShortVideoResponse(shortVideos[position])
                    }else{
                        getView().get()?.showToast(t.message)
                    }
                }
            })
    }

    /**
     * An empty targetId returns before any request, so the view gets no callback.
     */
    override fun getTargetClient(targetId: String) {
        if (targetId.isEmpty()) {
            return
        }
        webApi.requestClientInfo(loginService.getToken(), targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<ClientEntity>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        // client is the same object as response.data, so the signed URLs set below
                        // are also what setTargetUser stores.
                        val client = response.data
                        // 替换头像，背景图片
                        val avatar = ossService.signImageUrl(client.avatar?: "")
                        client.avatar = avatar

                        // Album entries are replaced by index in the entity's own list; null
                        // entries become the signed result of an empty string.
                        val ablums = client.albums
                        if (ablums != null) {
                            for (i in 0 until ablums.size) {
                                val url = ossService.signImageUrl(ablums[i]?: "")
                                ablums[i] = url
                            }
                        }

                        //更新聊天对应用户的id和名字和头像等信息
                        imService.updateUserInfo(client)
                        // The view is told first, then loginService records this client as the
                        // current target user.
                        getView().get()?.onClientResponse(client)
                        loginService.setTargetUser(response.data)
                    }else{
                        getView().get()?.showToast(response.message)
                    }
                }

            })
    }

    /**
     * One list reused across getTips calls. Each success clears and refills it and passes the same
     * instance to the view, so a reference the view keeps changes on the next refresh.
     */
    private val advertListInfoList: MutableList<AdsEntity> by lazy(ConversationPresenterAdvertListInfoListClosure2)
    /**
     * Requests advertisements with the fixed arguments 1, 999 and 2; targetId is not part of the
     * request.
     */
    override fun getTips(targetId: String) {
        webApi.requestAdvertisements(loginService.getToken(), 1,999,2)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AdsListEntity>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {

                }

                // On success each advertisement image is signed in place before the shared list is
                // replaced. A refused response or an error makes no view call.
                override fun onNext(response: BaseResponseEntity<AdsListEntity>) {
                    if (response.isSuccess){
                        logger.info(response)
                        val data = response.data
                        for (value in data.list) {
                            value.image = ossService.signImageUrl(value.image ?: "")
                        }
                        advertListInfoList.clear()
                        advertListInfoList.addAll(data.list)
                        getView().get()?.onTipsResponse(advertListInfoList)
                    }
                }
            })
    }

    /**
     * Forwards the status entity for targetId to onWechatStatus; a refused response or a transport
     * error shows a toast.
     */
    override fun getWechatStatus(targetId: String) {
        webApi.getWechatStatus(loginService.getToken(), targetId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WechatStatusEntity>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }
                override fun onNext(t: BaseResponseEntity<WechatStatusEntity>) {
                    super.onNext(t)
                    if (t.isSuccess){
                        getView().get()?.onWechatStatus(t.data)
                    }else{
                        getView().get()?.showToast(t.message)
                    }
                }
            })
    }

    /**
     * Uses a separate endpoint from addBlackList and sends a JsonUtils-built body with targetId.
     * The Boolean data goes to onJoinBlacklist so the view can update; transport errors make no
     * view call.
     */
    override fun joinBlacklist(targetId: String) {
        val params = mapOf("targetId" to targetId)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(params)

        )
        webApi.joinBlacklist(loginService.getToken(), body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<
                    BaseResponseEntity<Boolean>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        getView().get()?.onJoinBlacklist(response.data)
                    }else{
                        getView().get()?.showToast(response.message)
                    }
                }
            })
    }

    /**
     * Toggles the like state from the entity's current is_my_like: true sends "dislike", false
     * sends "like". For example is_my_like false sends "like" and, on success, calls
     * onLikeResponse(true). targetClient itself is not changed, so the caller must update
     * is_my_like or the next call sends the same type again.
     */
    override fun like(targetClient: ClientEntity) {
        val id = targetClient.id
        val like = targetClient.is_my_like
        val type = if (like) "dislike" else "like"
        webApi.like(loginService.getToken(), RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(mapOf("userId" to id, "type" to type))
            ))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AttentionEntity>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }
                override fun onNext(response: BaseResponseEntity<AttentionEntity>) {
                    if (response.isSuccess){
                        // After a successful toggle, the current client is refreshed and
                        // suggestService is told about the target before the view gets the new
                        // state.
                        loginService.refreshClient()
                        suggestService.updateLike(targetClient.id)
                        getView().get()?.onLikeResponse(!like)
                    }else{
                        getView().get()?.showToast(response.message)
                    }
                }

            })
    }

    /**
     * initObservers runs after the base onCreate and needs getView().get() to already be a
     * LifecycleOwner at this point.
     */
    override fun onCreate(data: Any?) {
        super.onCreate(data)
        initObservers()
    }

    /**
     * Mirrors joinBlacklist on the removal endpoint, with the same targetId body; the Boolean data
     * goes to onRemoveBlacklist.
     */
    override fun removeBlacklist(targetId: String) {
        val params = mapOf("targetId" to targetId)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(params)
        )
        webApi.removeBlacklist(loginService.getToken(), body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        getView().get()?.onRemoveBlacklist(response.data)
                    }else{
                        getView().get()?.showToast(response.message)
                    }
                }
            })
    }

    /**
     * An empty targetId returns with no request. Otherwise name must be non-null, because name!!
     * throws NullPointerException before anything is sent.
     */
    override fun setRemarksName(name: String?, targetId: String) {
        if (targetId.isEmpty()) {
            return
        }
        // The server expects the remark under content and the target under tid.
        val params = mapOf("content" to name!!, "tid" to targetId)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(params)

        )
        webApi.setRemarkName(loginService.getToken(), body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        getView().get()?.onRemarksName(response.data)
                    }else{
                        getView().get()?.showToast(response.message)
                    }
                }
            })
    }

    /**
     * Makes no request; it asks imService to open a chat with nextTargetId in the given context.
     */
    override fun smsContact(requireContext: Context, nextTargetId: String) {
        imService.startConversation(requireContext, nextTargetId)
    }

    /**
     * Uploads every media item, then posts one report that lists the uploaded keys. An empty
     * mediaList starts no uploads, so no success callback runs and no report is sent. If any
     * upload fails its key is never recorded, the counts never match, and no report is sent for
     * this call.
     */
    override fun submitReport(
        targetId: String,
        content: String,
        mediaList: MutableList<LocalMedia>,
        call: String,
        phone: String
    ) {
        // Both lists are cleared together under the lock, so counts left over from an earlier
        // report cannot meet the new key count.
        ossLock.withLock {
            keys.clear()
            ossKeys.clear()
        }
        for ((index, media) in mediaList.withIndex()) {
            val path = media.compressPath
            val suffix = FileUtils.getSuffix(path)
            // The key is built as user id, then "report", then millis, index and suffix. For user
            // u1 at millis 1000, index 0 and a suffix of ".jpg" it is "u1/report/1000_0.jpg". The
            // index keeps keys apart when several are made in the same millisecond.
            val key = "${loginService.getUserId()}/report/${System.currentTimeMillis()}_$index$suffix"
            keys.add(key)
            ossService.asyncPutImage(
                loginService.getUserId(),
                loginService.getToken(),
                key,
                path,
                object : ICallback<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        onOssSuccess(key)
                        // Runs on whatever thread the upload callback uses. The report is built
                        // only once the success count equals the planned key count.
                        if (checkOssComplete()) {
                            // Joining with commas and splitting again gives back the planned keys
                            // in media order, not completion order, provided no key contains a
                            // comma.
                            val imgs = keys.joinToString(separator = ",","","").split(",").map { it }
                            val params: HashMap<String, Any?> = HashMap()
                            // The server field names are informants_id for the reported user,
                            // reason, imgs, nickname and phone.
                            params["informants_id"] = targetId
                            params["reason"] = content
                            params["imgs"] = imgs
                            params["nickname"] = call
                            params["phone"] = phone

                            val gson = Gson()
                            val strEntity = gson.toJson(params)
                            val body = RequestBody.create(
                                MediaType.parse("application/json; charset=UTF-8"),
                                strEntity
                            )

                            // The result of the report request goes to the observer object built
                            // with this presenter, on the main thread.
                            webApi.report(loginService.getToken(), body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ConversationPresenterSubmitReportOnSuccessClosure1x1(this@ConversationPresenter))
                        }
                    }

                    // The toast is scheduled on the main thread because the upload callback's
                    // thread is not known here; a null message falls back to a fixed text.
                    override fun onError(error: Exception) {
                        AndroidSchedulers.mainThread().scheduleDirect {
                            getView().get()?.showToast(error.message ?: "举报图片上传失败")
                        }
                    }
                })
        }
    }

    /**
     * Makes no request when the token is null or empty. Only a successful response with non-null
     * data calls onValentineEnableResponse; everything else is silent.
     */
    override fun valentineCheckEnable() {
        if (loginService.getToken().isNullOrEmpty()) return
        webApi.valentineCheckEnable(loginService.getToken())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        val boolean = response.data ?: return
                        getView().get()?.onValentineEnableResponse(boolean)
                    }
                }
            })
    }


    /**
     * Sends receiverId and text as the type in a JsonUtils-built body. A successful response
     * passes its FemaleCostEntity data straight to onCheckCost; refused responses and errors make
     * no view call.
     */
    override fun checkConsumption(targetId: String, text: String) {
        val params = mapOf("receiverId" to targetId, "type" to text)
        webApi.checkConsumption(
            loginService.getToken(), RequestBody.create(
                MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.paramsMap2Json(params)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        val data = response.data
                        getView().get()?.onCheckCost(data)
                    }
                }
            })
    }

    /**
     * Fetches page 1 of the current user's contacts, up to 999 entries, and reports whether any
     * has friend_id equal to targetId. A friend who falls outside that first page is reported as
     * false.
     */
    override fun checkFriend(targetId: String) {
        webApi.requestContact(loginService.getToken(), loginService.getUserId(),1,999)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ContactResponse>>{
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView().get()?.showToast(e.showCustomMsg)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<ContactResponse>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        val data = response.data.list
                        val targetContact = data.find { it.friend_id == targetId }
                        getView().get()?.onIsFriendResponse(targetContact != null)
                    }else{
                        getView().get()?.showToast(response.message)
                    }
                }

            })
    }

    /**
     * Builds a JSON body whose ids list holds only the current user's id.
     */
    override fun getAvatarFrame() {
        val targetIds: MutableList<String> = mutableListOf()
        targetIds.add(loginService.getUserId())
        val params = mapOf("ids" to targetIds)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(params)
        )
    }

}
