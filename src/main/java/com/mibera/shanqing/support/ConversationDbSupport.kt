/*
 * Keeps small per-user records in local LitePal tables for chat counts, close friends,
 * offline-message times and not-replied message interactions, each keyed by the logged-in user id
 * and a target id, and posts some changes on LiveEventBus keys. Every query and write reads
 * loginService.getUserId(), so the injected fields must be filled by the init block before any
 * method runs. updateChatCount writes first and then calls findChatCount, which re-reads the row
 * and posts it. The addInteract overloads store nothing and only post a refresh flag.
 */
package com.mibera.shanqing.support

import android.content.Context

import utils.DateUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.db.ChatCount
import com.pridedex.interfaces.entities.db.CloseFriend
import com.pridedex.interfaces.entities.db.MessageNotReplied
import com.pridedex.interfaces.entities.db.OfflineMessage
import com.pridedex.interfaces.entities.db.OnlineStatus
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import org.litepal.LitePal

@EBean(scope = EBean.Scope.Singleton)
open class ConversationDbSupport constructor(val context: Context) : IConversationDbSupport {

    companion object {
        private val logger = Logger.getLogger(ConversationDbSupport::class.java)
    }

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssSupport

    init {
        // Runs during construction, so the lateinit fields are set before any override can touch
        // them; reading one unset would throw UninitializedPropertyAccessException.
        ComponentUtils.inject(this, context)
    }

    override fun updateChatCount(targetId: String, isCall: Boolean) {
        val findEntity = LitePal.where("targetId = ? and userId = ?", targetId, loginService.getUserId()).find(ChatCount::class.java)
        if (findEntity.isNotEmpty()) {
            // Once a row has isCall true it stays true: a false argument keeps the stored value.
            // Example: stored count 3 and isCall true, called with false, gives count 4 and isCall
            // true.
            val isCall = if (isCall) isCall else findEntity[0].isCall
            val count = findEntity[0].count+1
            ChatCount(loginService.getUserId(), targetId, isCall, count).saveOrUpdate("targetId = ? and userId = ?", targetId, loginService.getUserId())
        } else {
            // The first record for a user and target pair starts at count 1.
            ChatCount(loginService.getUserId(), targetId, isCall, 1).saveOrUpdate("targetId = ? and userId = ?", targetId, loginService.getUserId())
        }
        // The return value is ignored; this call re-reads the row so it is posted on
        // "key_chat_count".
        findChatCount(targetId)
    }

    /**
     * Returns 0 and posts nothing when the pair has no row.
     */
    override fun findChatCount(targetId: String): Int {
        var count = 0
        val findEntity = LitePal.where("targetId = ? and userId = ? ", targetId, loginService.getUserId()).find(ChatCount::class.java)
        if (findEntity.isNotEmpty()) {
            count =  findEntity[0].count
            LiveEventBus.get<Any>("key_chat_count").post(findEntity[0])
        }
        return count
    }

    /**
     * 查找亲密好友并发送刷新通知
     */
    override fun findCloseFriend(targetId: String) {
        // Posts only the first matching row, and nothing when there is none.
        val findEntity = LitePal.where("targetId = ? and userId = ? ", targetId, loginService.getUserId()).find(CloseFriend::class.java)
        if (findEntity.isNotEmpty()) {
            LiveEventBus.get<Any>("key_close_friend_refresh_notify").post(findEntity[0])
        }
    }

    override fun addInteract(targetId: String, content: String, type: String, time: Long, status: Int) {
        // Passes 0f as intimacy to the full overload.
        addInteract(targetId, content, type, time, status, 0f)
    }

    override fun addInteract(targetId: String, content: String, type: String, time: Long, status: Int, intimacy: Float) {
        LiveEventBus.get<Any>("key_is_refresh_interact").post(true)
    }

    override fun getOfflineMessageState(targetId: String): Int {
        // Gives 1 when no offline record exists.
        var state = 1
        val findEntity = LitePal.where("targetId = ? and userId = ? ", targetId, loginService.getUserId()).find(OfflineMessage::class.java)
        if (findEntity.isNotEmpty()) {
            // With a record, gives 1 when DateUtils.cdTime returns true for the stored time, the
            // current time and 5, otherwise 2.
            state = if (DateUtils.cdTime(findEntity[0].time, System.currentTimeMillis(), 5)) 1 else 2
        }
        return state
    }

    override fun addOfflineMessage(targetId: String, time: Long) {
        // Keeps a single row per user and target; a later call replaces the stored time.
        OfflineMessage(loginService.getUserId(), targetId, time).saveOrUpdate("userId = ? and targetId = ?", loginService.getUserId(), targetId)
    }

    override fun addCloseFriend(targetId: String, content: String, type: String, time: Long, status: Int) {
        val closeFriend = CloseFriend(loginService.getUserId(), targetId, content, type, time, status)
        closeFriend.saveOrUpdate("userId = ? and targetId = ?", loginService.getUserId(), targetId)
        // Only status 1 posts the close-friend row and an OnlineStatus for the target; any other
        // status is stored silently.
        if (status == 1) {
            LiveEventBus.get<Any>("key_close_friend_refresh_notify").post(closeFriend)
            LiveEventBus.get<Any>("key_find_online_status").post(OnlineStatus("", targetId, 1, 0))
        }
    }

    /**
     * 记录消息互动状态
     * @param status 消息来源
     * @param time 消息时间
     */
    override fun addMessageInteraction(targetId: String, status: Int, time: Long) {
        val messageInteraction = LitePal.where("targetId = ? and userId = ? ", targetId, loginService.getUserId()).find(MessageNotReplied::class.java)
        if (messageInteraction.isNotEmpty()) {
            // A repeat from the same source while the flag is 0 leaves the row, and its first
            // time, unchanged. A different source, or a flag already 1, rewrites the row with flag
            // 1, the new source and the new time. Example: status 0, then 0 again keeps (0, 0); a
            // later status 1 gives (1, 1).
            if (messageInteraction[0].source != status || messageInteraction[0].messageInteraction == 1) MessageNotReplied(loginService.getUserId(), targetId, status, 1, time).saveOrUpdate("userId = ? and targetId = ?", loginService.getUserId(), targetId)
        } else {
            // The first record for the pair always starts with flag 0.
            MessageNotReplied(loginService.getUserId(), targetId, status, 0, time).saveOrUpdate("userId = ? and targetId = ?", loginService.getUserId(), targetId)
        }
    }

    override fun messageInteractionList(): List<MessageNotReplied>{
        // LitePal where arguments are strings, so source and flag are passed as "1" and "0". Sex 1
        // selects source 1; any other value selects source 0. Both return only rows whose flag is
        // still 0.
        return if (loginService.getSex() == 1) {
            LitePal.where("userId = ? and source = ? and messageInteraction = ?", loginService.getUserId(), "1", "0").find(MessageNotReplied::class.java)
        } else {
            LitePal.where("userId = ? and source = ? and messageInteraction = ?", loginService.getUserId(), "0", "0").find(MessageNotReplied::class.java)
        }
    }

    override fun deleteMessageInteraction(targetId: String) {
        LitePal.deleteAll(MessageNotReplied::class.java, "targetId = ? and userId = ?", targetId, loginService.getUserId())
    }

    override fun deleteCloseFriend(){
        // Counts rows of all users, not only the current one, and clears the whole table only
        // above 1000; at exactly 1000 nothing is deleted.
        if (LitePal.count(CloseFriend::class.java) > 1000){
            LitePal.deleteAll(CloseFriend::class.java)
        }
    }
}
