/*
 * Declares the actions behind a user's detail screen: loading a profile, album, moments and short
 * videos, contacting by video, audio or message, managing friends, remarks and blacklists, and
 * submitting reports. Every method returns Unit, so outcomes never come back to the caller
 * directly. The caller passes in the paging position for moments, rather than the interface
 * holding it.
 */
package com.pridedex.interfaces.presenter

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.interfaces.base.IBasePresenter
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.GreetingEntity
import com.pridedex.interfaces.support.MessageResourceType

/**
 * 个人详情
 */
interface IPersonalDetailPresenter : IBasePresenter {


    fun getClient(userId: String)

    fun getProfile(userId: String)

    fun lookClient(userId: String)

    fun like(client: ClientEntity)

    fun strangerHi(userId: String)

    fun getAlbum(userId: String)

    /**
     * 获取个人朋友圈动态
     */
    fun getFriendCircle(userId: String)

    fun getShortVideo(userId: String)

    fun videoContact(context: Context, client: ClientEntity)

    fun audioContact(context: Context, client: ClientEntity)

    /**
     * type defaults to TYPE_FROM_CHAT, so callers that omit it are handled as coming from chat.
     */
    fun smsContact(context: Context, client: ClientEntity, type:MessageResourceType = MessageResourceType.TYPE_FROM_CHAT)

    fun checkFriend(userId: String)

    fun addFriend(user: ClientEntity, greeting: String)

    fun videoInteraction(userId: String, type: Int, extra: String)

    fun getCertifyStatus()

    /**
     * userId is nullable here, unlike in setRemarksName, so implementations must accept null.
     */
    fun getRemarksName(userId: String?)

    fun setRemarksName(userId: String, remarksName: String?)

    fun addBlackList(userId:String)

    fun refreshMoment(userId: String)

    fun loadMoreMoments(page: Int, userId: String)

    fun refreshMoments(userId: String)

    fun dynamicComment(momentId:String,toUserId:String?,content:String)

    fun dynamicLike(momentId:String)

    fun getWechatStatus(userId: String?)
    fun checkConsumption(userId: String,type: String)
    fun joinBlacklist(userId: String)

    fun removeBlacklist(userId: String)
    fun getClose(userId: String)
    fun remindWechat(userId: String)
    fun getRelation(userId: String)
    fun viewWechat()
    fun videoCardStatus(userId: String)
    /**
     *举报
     */
    fun reportHomePage(userId: String)

    /**
     * mList holds the LocalMedia items to attach to the report, alongside the text fields.
     */
    fun submitReport(
        userId: String,
        reportType: String,
        mList: List<LocalMedia>,
        remarks: String,
        description: String
    )

    fun getGuard(memberUserId: String)

    /**
     * 修改问候语
     */
    fun updateAudio(greeting: GreetingEntity)
}
