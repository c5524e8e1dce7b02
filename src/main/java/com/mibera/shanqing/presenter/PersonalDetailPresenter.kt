package com.mibera.shanqing.presenter

import android.content.Context

import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.AlbumBean
import com.pridedex.interfaces.entities.AttentionEntity
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.CommentBean
import com.pridedex.interfaces.entities.ContactResponse
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.GreetingEntity
import com.pridedex.interfaces.entities.GuardResponse
import com.pridedex.interfaces.entities.MomentEntity
import com.pridedex.interfaces.entities.MomentResponse
import com.pridedex.interfaces.entities.ProfileEntity
import com.pridedex.interfaces.entities.RelationEntity
import com.pridedex.interfaces.entities.ShortVideoEntity
import com.pridedex.interfaces.entities.StrangerHiEntity
import com.pridedex.interfaces.entities.WechatStatusEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IPersonalDetailPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport
import com.pridedex.interfaces.support.MessageResourceType
import com.pridedex.interfaces.view.IPersonDetailActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlin.concurrent.withLock

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger

import utils.FileUtils

/**
 * 个人详情
 * 用户信息/资料/相册/动态/短视频/关注/搭讪/备注/拉黑/举报/微信/守护
 */
class PersonalDetailPresenter : BasePresenter<IPersonDetailActivity>(), IPersonalDetailPresenter {
    companion object {
        val logger: Logger = Logger.getLogger(PersonalDetailPresenter::class.java)
    }

    @Inject lateinit var imService: IImSupport
    @Inject lateinit var loginService: ILoginSupport
    @Inject lateinit var ossService: IOssSupport
    @Inject lateinit var suggestService: ISuggestSupport
    @Inject lateinit var webApi: WebApi

    /** 当前查看的用户 */
    var targetId: String = ""

    private val keys: List<String> by lazy(PersonalDetailPresenterKeysClosure2)
    private val ossKeys: List<String> by lazy(PersonalDetailPresenterOssKeysClosure2)
    private val ossLock = ReentrantLock()
    private val limit = 20

    private fun jsonBody(params: Map<String, Any?>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
    }

    override fun getClient(userId: String) {
        if (userId.isEmpty()) return
        targetId = userId
        webApi.requestClientInfo(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(response: BaseResponseEntity<ClientEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val client = response.data ?: return
                        client.avatar = ossService.signImageUrl(client.avatar ?: "")
                        val albums = client.albums
                        if (albums != null) {
                            for (i in 0 until albums.size) {
                                albums[i] = ossService.signImageUrl(albums[i] ?: "")
                            }
                        }
                        imService.updateUserInfo(client)
                        loginService.setTargetUser(client)
                        view.get()?.onClientResponse(client)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun getProfile(userId: String) {
        if (userId.isEmpty()) return
        webApi.getProfile(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ProfileEntity>> {
                override fun onNext(response: BaseResponseEntity<ProfileEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onProfileResponse(response.data)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun lookClient(userId: String) {
        if (userId.isEmpty() || userId == loginService.userId) return
        webApi.look(loginService.token, jsonBody(mapOf("targetId" to userId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PersonalDetailPresenterLookClientClosure())
    }

    override fun like(client: ClientEntity) {
        val like = client.is_my_like
        val type = if (like) "dislike" else "like"
        webApi.like(loginService.token, jsonBody(mapOf("userId" to client.id, "type" to type)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AttentionEntity>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(response: BaseResponseEntity<AttentionEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        loginService.refreshClient()
                        suggestService.updateLike(client.id)
                        view.get()?.onLikeResponse(!like)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun strangerHi(userId: String) {
        webApi.strangerHi(loginService.token, jsonBody(mapOf("targetUid" to userId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<StrangerHiEntity>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(response: BaseResponseEntity<StrangerHiEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val data = response.data ?: return
                        view.get()?.onStrangerHi(data.result, data.msg)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun getAlbum(userId: String) {
        webApi.getAlbum(loginService.token, userId, 9, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<AlbumBean>> {
                override fun onNext(response: BaseResponseEntity<AlbumBean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val coverList = ArrayList<CoverEntity>()
                        response.data?.list?.forEach {
                            coverList.add(
                                CoverEntity(it.id, it.url, ossService.signImageUrl(it.url), null, it.status, false, false)
                            )
                        }
                        view.get()?.onCoverUpdate(coverList)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    /**
     * 获取个人朋友圈动态
     */
    override fun getFriendCircle(userId: String) {
        webApi.getFriendCircle(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(response: BaseResponseEntity<Any>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val imgs = ArrayList<String>()
                        (response.data as? List<*>)?.forEach { key ->
                            if (key != null && key.toString().isNotBlank()) {
                                imgs.add(ossService.signImageUrl(key.toString()))
                            }
                        }
                        view.get()?.onFriendCircle(imgs)
                    }
                }
            })
    }

    override fun getShortVideo(userId: String) {
        webApi.getShortVideoList(loginService.token, userId, "true", 1, 9)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ShortVideoEntity>> {
                override fun onNext(response: BaseResponseEntity<ShortVideoEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val videoList = ArrayList<CoverEntity>()
                        response.data?.list?.forEach {
                            videoList.add(
                                CoverEntity(
                                    it.id, it.url, ossService.signImageUrl(it.cover), ossService.signImageUrl(it.url),
                                    it.status, it.hasBeenLike, it.hasBeenComment
                                )
                            )
                        }
                        view.get()?.onShortVideoResponse(videoList)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun videoContact(context: Context, client: ClientEntity) {
        imService.updateUserInfo(client)
        imService.startSingleVideoCall(context, client.id, false)
    }

    override fun audioContact(context: Context, client: ClientEntity) {
        imService.updateUserInfo(client)
        imService.startSingleAudioCall(context, client.id, false)
    }

    override fun smsContact(context: Context, client: ClientEntity, type: MessageResourceType) {
        imService.updateUserInfo(client)
        imService.setCurrentFromType(type)
        imService.startConversation(context, client.id, type)
    }

    override fun checkFriend(userId: String) {
        webApi.requestContact(loginService.token, loginService.userId, 1, 999)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ContactResponse>> {
                override fun onNext(response: BaseResponseEntity<ContactResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val list = response.data?.list ?: emptyList()
                        view.get()?.onIsFriendResponse(list.any { it.friend_id == userId })
                    }
                }
            })
    }

    override fun addFriend(user: ClientEntity, greeting: String) {
        val params = mapOf("friend_id" to user.id, "content" to greeting)
        webApi.requestAddFriend(loginService.token, loginService.userId, RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), Gson().toJson(params)
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onAddFriendResponse(true)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun videoInteraction(userId: String, type: Int, extra: String) {
        val params = mapOf("shortId" to userId, "type" to type, "comment" to extra)
        webApi.videoInteraction(loginService.token, jsonBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CommentBean>> {
                override fun onNext(response: BaseResponseEntity<CommentBean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val data = response.data ?: return
                        view.get()?.onVideoInteraction(data.success, data.msg)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun getCertifyStatus() {
        webApi.getVerifyStatus(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CertifyStatusEntity>> {
                override fun onNext(response: BaseResponseEntity<CertifyStatusEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val status = response.data ?: return
                        view.get()?.onStatusChanged(status)
                    }
                }
            })
    }

    override fun getRemarksName(userId: String?) {
        if (userId.isNullOrEmpty()) return
        webApi.getRemarkName(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<String>> {
                override fun onNext(response: BaseResponseEntity<String>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onRemarksNameResponse(response.data ?: "")
                    }
                }
            })
    }

    /**
     * 设置备注名: the screen passes (remark, targetId)
     */
    override fun setRemarksName(userId: String, remarksName: String?) {
        val name = userId
        val tid = remarksName ?: targetId
        if (tid.isEmpty()) return
        webApi.setRemarkName(loginService.token, jsonBody(mapOf("content" to name, "tid" to tid)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onRemarksName(response.data ?: false)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun addBlackList(userId: String) {
        webApi.addBlackList(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(response: BaseResponseEntity<Any>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.showToast("已拉黑用户")
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    private fun signMoments(list: List<MomentEntity>) {
        list.forEach {
            val images = it.images
            if (!images.isNullOrBlank()) {
                it.images = images.split(",").joinToString(",") { key -> ossService.signImageUrl(key) }
            }
            val video = it.video ?: ""
            if (video.isNotBlank()) {
                it.video = ossService.signImageUrl(video)
            }
            it.avatar = ossService.signImageUrl(it.avatar ?: "")
        }
    }

    private fun loadMoments(page: Int, userId: String, done: (List<MomentEntity>?, Boolean, String) -> Unit) {
        webApi.loadMoment(loginService.token, loginService.userId, page, limit, false, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<MomentResponse>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    done(null, false, e.showCustomMsg)
                }

                override fun onNext(response: BaseResponseEntity<MomentResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val list = response.data?.list ?: emptyList()
                        signMoments(list)
                        done(list, true, "")
                    } else {
                        done(null, false, response.message)
                    }
                }
            })
    }

    override fun refreshMoment(userId: String) {
        loadMoments(1, userId) { list, success, msg -> view.get()?.onRefreshComplete(list, success, msg) }
    }

    override fun loadMoreMoments(page: Int, userId: String) {
        loadMoments(page, userId) { list, success, msg -> view.get()?.onLoadMoreComplete(list, success, msg) }
    }

    override fun refreshMoments(userId: String) {
        loadMoments(1, userId) { list, success, msg -> view.get()?.onRefreshCompletes(list, success, msg) }
    }

    override fun dynamicComment(momentId: String, toUserId: String?, content: String) {
        val params = mutableMapOf<String, Any?>("friendCircleId" to momentId, "text" to content)
        if (!toUserId.isNullOrEmpty()) params["toUserId"] = toUserId
        webApi.dynamicComment(loginService.token, jsonBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<StrangerHiEntity>> {
                override fun onNext(response: BaseResponseEntity<StrangerHiEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val data = response.data ?: return
                        view.get()?.onDynamicComment(data.result, data.msg, content)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun dynamicLike(momentId: String) {
        webApi.dynamicLike(loginService.token, jsonBody(mapOf("friendCircleId" to momentId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onDynamicLike(response.data)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun getWechatStatus(userId: String?) {
        if (userId.isNullOrEmpty()) return
        webApi.getWechatStatus(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<WechatStatusEntity>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(response: BaseResponseEntity<WechatStatusEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onWechatStatus(response.data)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun checkConsumption(userId: String, type: String) {
        webApi.checkConsumption(loginService.token, jsonBody(mapOf("receiverId" to userId, "type" to type)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<FemaleCostEntity>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onFemaleCostError(false, e.showCustomMsg)
                }

                override fun onNext(response: BaseResponseEntity<FemaleCostEntity>) {
                    super.onNext(response)
                    val cost = response.data
                    if (response.isSuccess && cost != null) {
                        view.get()?.onFemaleCost(cost)
                    } else {
                        view.get()?.onFemaleCostError(false, response.message ?: "")
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun joinBlacklist(userId: String) {
        webApi.joinBlacklist(loginService.token, jsonBody(mapOf("targetId" to userId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onJoinBlacklist(response.data ?: false)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun removeBlacklist(userId: String) {
        webApi.removeBlacklist(loginService.token, jsonBody(mapOf("targetId" to userId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onRemoveBlacklist(response.data ?: false)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun getClose(userId: String) {
        webApi.isCloseRelationship(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onClose(response.data ?: false)
                    }
                }
            })
    }

    override fun remindWechat(userId: String) {
        webApi.remindWechat(loginService.token, jsonBody(mapOf("targetId" to userId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.showCustomMsg)
                }

                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.showToast("已提醒对方")
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun getRelation(userId: String) {
        webApi.getRelation(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<RelationEntity>> {
                override fun onNext(response: BaseResponseEntity<RelationEntity>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onRelationResponse(response.data?.intimacy ?: 0f)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    override fun viewWechat() {
        webApi.wechatEntrance(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    view.get()?.onViewWechat(response.isSuccess && response.data == true)
                }
            })
    }

    override fun videoCardStatus(userId: String) {
        webApi.getVideoStatus(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    view.get()?.onFreeVideoTips(response.isSuccess && response.data == true)
                }
            })
    }

    /**
     *举报
     */
    override fun reportHomePage(userId: String) {
        webApi.reportHomePage(loginService.token, jsonBody(mapOf("targetId" to userId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PersonalDetailPresenterReportHomePageClosure())
    }

    private fun sendReport(userId: String, reportType: String, imgs: List<String>, remarks: String, description: String) {
        val params: HashMap<String, Any?> = HashMap()
        params["informants_id"] = userId
        params["reason"] = reportType
        params["imgs"] = imgs
        params["nickname"] = remarks
        params["phone"] = description
        webApi.report(loginService.token, RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), Gson().toJson(params)
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PersonalDetailPresenterSubmitReportOnSuccessClosure1x1(this))
    }

    override fun submitReport(
        userId: String,
        reportType: String,
        mList: List<LocalMedia>,
        remarks: String,
        description: String
    ) {
        val uploading = ossLock.withLock {
            (keys as MutableList<String>).clear()
            (ossKeys as MutableList<String>).clear()
            mList.map { media ->
                val path = media.compressPath ?: media.path
                val key = "${loginService.userId}/report/${System.currentTimeMillis()}_${keys.size}${FileUtils.getSuffix(path)}"
                (keys as MutableList<String>).add(key)
                key to path
            }
        }
        if (uploading.isEmpty()) {
            sendReport(userId, reportType, emptyList(), remarks, description)
            return
        }
        for ((key, path) in uploading) {
            ossService.asyncPutImage(loginService.userId, loginService.token, key, path, object : ICallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    val complete = ossLock.withLock {
                        (ossKeys as MutableList<String>).add(key)
                        ossKeys.size == keys.size
                    }
                    if (complete) {
                        sendReport(userId, reportType, ArrayList(keys), remarks, description)
                    }
                }

                override fun onError(error: Exception) {
                    view.get()?.showToast("图片上传失败")
                }
            })
        }
    }

    override fun getGuard(memberUserId: String) {
        webApi.requestGuard(loginService.token, memberUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<GuardResponse>> {
                override fun onNext(response: BaseResponseEntity<GuardResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val guard = response.data ?: return
                        view.get()?.onGuardResponse(guard)
                    }
                }
            })
    }

    /**
     * 修改问候语
     */
    override fun updateAudio(greeting: GreetingEntity) {
        val voice = greeting.voice
        if (voice.isBlank()) return
        val objectKey = "${loginService.userId}/audio/${System.currentTimeMillis()}${FileUtils.getSuffix(voice)}"
        ossService.asyncPutImage(
            loginService.userId, loginService.token, objectKey, voice,
            PersonalDetailPresenterUpdateAudioClosure(objectKey, greeting, this)
        )
    }
}
