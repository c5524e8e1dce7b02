package com.mibera.shanqing.support

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibera.shanqing.im.BlackScreenNotify
import com.mibera.shanqing.im.ChatReminderMessage
import com.mibera.shanqing.im.GiftCustomMessage
import com.mibera.shanqing.im.HangoutCountDownNotify
import com.mibera.shanqing.im.LookedMeUnreadNotify
import com.mibera.shanqing.im.MissedVideoMsgRequest
import com.mibera.shanqing.im.NewBeLookedNotify
import com.mibera.shanqing.im.OnlineRemindMessage
import com.mibera.shanqing.im.RandomCallVideoReceiveMessage
import com.mibera.shanqing.im.RandomMatchVideoMessage
import com.mibera.shanqing.im.RechargeNotify
import com.mibera.shanqing.im.RechargeRewardDiamondNotify
import com.mibera.shanqing.im.RechargeRewardFreeMsgCardNotify
import com.mibera.shanqing.im.RechargeRewardFreeVideoCardNotify
import com.mibera.shanqing.im.RegisterRewardDiamondNotify
import com.mibera.shanqing.im.RegisterRewardFreeVideoCardNotify
import com.mibera.shanqing.im.RemainNotEnoughNotify
import com.mibera.shanqing.im.VirtualMessageNotify
import com.mibera.shanqing.listener.RongCallListenerImpl
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.callback.IBaseCallback
import com.pridedex.interfaces.entities.BlackScreenEntity
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.HangoutCountDownEntity
import com.pridedex.interfaces.entities.IntimacyEntity
import com.pridedex.interfaces.entities.MessageInsideEntity
import com.pridedex.interfaces.entities.NotificationEntity
import com.pridedex.interfaces.entities.OnlineRemindEntity
import com.pridedex.interfaces.entities.User
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.router.RouterPath
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.IConversationSupport
import com.pridedex.interfaces.support.IFloatingSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.IInsideAppMessageSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IMessageSupport
import com.pridedex.interfaces.support.INotificationSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.IReportSupport
import com.pridedex.interfaces.support.MessageResourceType
import com.pridedex.interfaces.support.OnClearHistoryMessageListener
import com.pridedex.interfaces.support.OnIMServiceSendMessageListener
import com.pridedex.interfaces.support.OnIntimacyChangeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.callkit.RongCallKit
import io.rong.calllib.RongCallClient
import io.rong.imkit.IMCenter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import javax.inject.Inject
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

/**
 * IM支持 (融云): connects with the IM token of the login, keeps the IM's user infos, sends and inserts the app's
 * messages, starts conversations and calls, and turns the server's notify messages into the app's events.
 */
@EBean(scope = EBean.Scope.Singleton)
open class IMSupportImpl(val context: Context) : IImSupport {

    companion object {
        private val logger: Logger = Logger.getLogger(IMSupportImpl::class.java)
    }

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var conversationService: IConversationSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var notificationService: INotificationSupport

    @Inject
    lateinit var floatingWindowService: IFloatingSupport

    @Inject
    lateinit var insideMsgService: IInsideAppMessageSupport

    @Inject
    lateinit var dataReportService: IReportSupport

    @Inject
    lateinit var conversationDbService: IConversationDbSupport

    @Inject
    lateinit var messageService: IMessageSupport

    @Inject
    lateinit var checkService: ICheckSupport

    private var currentFromType: MessageResourceType = MessageResourceType.TYPE_FROM_CHAT
    private var pictureIntimacyConfiguration = 0f
    private var onIntimacyChangeListener: OnIntimacyChangeListener? = null
    private var onIMServiceSendMessageListener: OnIMServiceSendMessageListener? = null
    private var listening = false
    private val userInfoRequests: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()   // ids asked for, not yet answered

    private val receiveListener = RongIMClient.OnReceiveMessageListener { message, _ ->
        onReceived(message)
        false
    }

    init {
        ComponentUtils.inject(this, context)
    }

    override fun initIMService(token: String?, user: User?) {
        if (token.isNullOrEmpty()) {
            logger.error("no IM token")
            return
        }
        if (!listening) {
            listening = true
            RongIMClient.addOnReceiveMessageListener(receiveListener)
            RongIMClient.addConnectionStatusListener { status ->
                logger.info("IM connection: $status")
                if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                    LiveEventBus.get<Boolean>("key_token_invalid").post(true)
                }
            }
            RongCallClient.getInstance().setVoIPCallListener(RongCallListenerImpl())
        }
        RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                logger.info("IM connected: $userId")
                if (user != null) {
                    RongUserInfoManager.getInstance().refreshUserInfoCache(
                        UserInfo(user.id ?: userId, user.nickname ?: "", Uri.parse(user.avatar ?: ""))
                    )
                }
                updateSystemUser()
                getConversation()
            }

            override fun onError(e: RongIMClient.ConnectionErrorCode) {
                logger.error("IM connect failed: $e")
                if (e == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT || e == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE) {
                    loginService.refreshIMClient(loginService.getUserId())
                }
            }
        })
    }

    /** The server's notify messages become the app's events; a user's message is counted and announced. */
    private fun onReceived(message: Message) {
        val content: MessageContent = message.content ?: return
        val targetId = message.targetId ?: ""
        when (content) {
            is LookedMeUnreadNotify -> {
                LiveEventBus.get<Boolean>("key_looked_me_unread_notify").post(content.count > 0)
                LiveEventBus.get<Int>("key_refresh_look_me_list").post(content.count)
            }
            is NewBeLookedNotify -> {
                LiveEventBus.get<Boolean>("key_looked_me_unread_notify").post(true)
                LiveEventBus.get<Int>("key_refresh_look_me_list").post(1)
            }
            is OnlineRemindMessage -> LiveEventBus.get<OnlineRemindEntity>("key_find_online_remind_status")
                .post(OnlineRemindEntity(content.userId ?: targetId, 1))
            is RandomMatchVideoMessage -> notificationService.randomVideoMsg(
                NotificationEntity(content.userId ?: targetId, content.nickname ?: "", content.nickname ?: "", content.text ?: "", content.type)
            )
            is RandomCallVideoReceiveMessage -> notificationService.randomVideoMsg(
                NotificationEntity(content.userId ?: targetId, content.nickname ?: "", content.nickname ?: "", content.text ?: "", content.type)
            )
            is BlackScreenNotify -> LiveEventBus.get<BlackScreenEntity>("black_screen_notify")
                .post(BlackScreenEntity(content.rcRoomId ?: "", content.bsStatus, content.bsType))
            is HangoutCountDownNotify -> LiveEventBus.get<HangoutCountDownEntity>("hangout_count_down_notify")
                .post(HangoutCountDownEntity(content.text ?: "", content.duration))
            is RemainNotEnoughNotify -> LiveEventBus.get<String>("key_remain_not_enough_notify").post(targetId)
            is VirtualMessageNotify -> routerService.routeToPath(com.pridedex.base.mvp.ActivityCollector.getLastActivity() ?: context,
                RouterPath.COMMON.BUSY_VIDEO, mapOf("targetId" to (content.targetId ?: targetId)))
            is RechargeNotify -> LiveEventBus.get<Int>("key_recharge_notify").post(content.amount)
            is RegisterRewardDiamondNotify -> LiveEventBus.get<RegisterRewardDiamondNotify>("key_register_reward_diamond_notify").post(content)
            is RechargeRewardDiamondNotify -> LiveEventBus.get<RechargeRewardDiamondNotify>("key_recharge_reward_diamond_notify").post(content)
            is RegisterRewardFreeVideoCardNotify -> LiveEventBus.get<RegisterRewardFreeVideoCardNotify>("key_register_free_video_card_notify").post(content)
            is RechargeRewardFreeVideoCardNotify -> LiveEventBus.get<RechargeRewardFreeVideoCardNotify>("key_recharge_free_video_card_notify").post(content)
            is RechargeRewardFreeMsgCardNotify -> LiveEventBus.get<RechargeRewardFreeMsgCardNotify>("key_recharge_free_msg_card_notify").post(content)
            is TextMessage, is ImageMessage, is GiftCustomMessage -> onUserMessage(message, content)
        }
    }

    private fun onUserMessage(message: Message, content: MessageContent) {
        val targetId = message.targetId ?: return
        if (message.conversationType != Conversation.ConversationType.PRIVATE) return
        conversationDbService.updateChatCount(targetId, false)
        val name = RongUserInfoManager.getInstance().getUserInfo(targetId)?.name ?: targetId
        val text = when (content) {
            is TextMessage -> content.content ?: ""
            is ImageMessage -> "[图片]"
            else -> "[礼物]"
        }
        val type = if (content is TextMessage) 0 else 1
        if (RongIMClient.getInstance().context != null && isForeground()) {
            insideMsgService.showTopMsg(MessageInsideEntity(targetId, name, text, RongUserInfoManager.getInstance().getUserInfo(targetId)?.portraitUri?.toString()))
        } else {
            LiveEventBus.get<NotificationEntity>(if (type == 0) "key_unread_msg_notify" else "key_unread_media_notify")
                .post(NotificationEntity(targetId, name, name, text, type))
        }
        getConversation()
    }

    private fun isForeground(): Boolean = com.blankj.utilcode.util.AppUtils.isAppForeground()

    override fun startConversation(context: Context, targetId: String) {
        startConversation(context, targetId, currentFromType)
    }

    override fun startConversation(context: Context, targetId: String, type: MessageResourceType) {
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, targetId, Bundle().apply {
            putString("clientId", targetId)
            putSerializable("fromType", type)
        })
    }

    override fun startConversation(context: Context, targetId: String, messageType: Int) {
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, targetId, Bundle().apply {
            putString("clientId", targetId)
            putInt("actionType", messageType)
            putSerializable("fromType", currentFromType)
        })
    }

    override fun startSingleVideoCall(context: Context, targetId: String, isRandom: Boolean) {
        startSingleVideoCall(context, targetId, isRandom, false)
    }

    override fun startSingleVideoCall(context: Context, targetId: String, isRandom: Boolean, isMatch: Boolean) {
        SPStaticUtils.put("is_random_call", isRandom)
        SPStaticUtils.put("is_match_call", isMatch)
        RongCallKit.startSingleCall(context, targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO)
    }

    override fun startSingleAudioCall(context: Context, targetId: String, isRandom: Boolean) {
        SPStaticUtils.put("is_random_call", isRandom)
        SPStaticUtils.put("is_match_call", false)
        RongCallKit.startSingleCall(context, targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO)
    }

    override fun updateUserInfo(client: ClientEntity?) {
        if (client == null || client.id.isEmpty()) return
        RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(client.id, client.nickname, Uri.parse(client.avatar ?: "")))
        LiveEventBus.get<ClientEntity>("key_update_im_user_info").post(client)
    }

    override fun updateSystemUser() {
        val id = SPStaticUtils.getString("system_user_id", null)
        if (!id.isNullOrEmpty()) {
            RongUserInfoManager.getInstance().refreshUserInfoCache(
                UserInfo(id, SPStaticUtils.getString("system_user_name", ""), Uri.parse(SPStaticUtils.getString("system_user_avatar", "")))
            )
        }
        if (!loginService.isLoggedIn()) return
        webApi.getSystemId(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val list = response.data
                if (response.isSuccess() && list != null) {
                    for (target in list) {
                        if (target.type == 0 || list.size == 1) {
                            SPStaticUtils.put("system_user_id", target.id)
                            SPStaticUtils.put("system_user_name", target.name)
                            SPStaticUtils.put("system_user_avatar", target.avatar)
                        }
                        RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(target.id, target.name, Uri.parse(target.avatar)))
                    }
                }
            }, { e -> logger.error("system users", e) })
    }

    private fun send(targetId: String, content: MessageContent) {
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content)
        IMCenter.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {
            }

            override fun onSuccess(message: Message) {
                conversationDbService.updateChatCount(targetId, true)
                onIMServiceSendMessageListener?.onSendMessage()
                val change = onIntimacyChangeListener?.getIntimacyChange() ?: 0f
                if (change > 0f) {
                    LiveEventBus.get<IntimacyEntity>("key_close_friend_refresh_intimacy").post(IntimacyEntity(targetId, change))
                }
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                logger.error("send to $targetId failed: $errorCode")
            }
        })
    }

    override fun sendMessage(targetId: String, text: String) {
        send(targetId, TextMessage.obtain(text))
    }

    override fun sendMessage(targetId: String, text: String, type: MessageResourceType) {
        val message = TextMessage.obtain(text)
        message.extra = type.value
        send(targetId, message)
    }

    override fun sendImageText(targetId: String, imgUri: String?, text: String?) {
        if (!imgUri.isNullOrEmpty()) {
            val uri = Uri.parse(imgUri)
            send(targetId, ImageMessage.obtain(uri, uri))
            if (pictureIntimacyConfiguration > 0f) {
                LiveEventBus.get<IntimacyEntity>("key_close_friend_refresh_intimacy").post(IntimacyEntity(targetId, pictureIntimacyConfiguration))
            }
        }
        if (!text.isNullOrEmpty()) {
            send(targetId, TextMessage.obtain(text))
        }
    }

    override fun removeConversation(targetId: String, type: Int) {
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.setValue(if (type <= 0) 1 else type), targetId,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    LiveEventBus.get<Boolean>("refresh_list").post(true)
                    getConversation()
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    logger.error("remove conversation $targetId: $e")
                }
            })
    }

    override fun removeRoom(targetId: String, callback: IBaseCallback<Boolean>?) {
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    callback?.onSuccess(t)
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    callback?.onFailed(e.message)
                }
            })
    }

    override fun insertGiftMessage(targetId: String, type: Int, giftName: String?, giftImg: String?, count: Int,
                                   giftId: String?, diamondCount: Int, giftAe: String?) {
        val gift = GiftCustomMessage.obtain()
        gift.type = type
        gift.gift_name = giftName
        gift.gift_img = giftImg
        gift.count = count
        gift.giftId = giftId
        gift.diamondCount = diamondCount
        gift.giftAe = giftAe
        if (type == 1) {
            RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId,
                Message.SentStatus.SENT, gift, System.currentTimeMillis(), null)
        } else {
            RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, targetId, targetId,
                Message.ReceivedStatus(1), gift, System.currentTimeMillis(), null)
        }
    }

    /** type 1: nobody answered in time, 2: the caller hung up */
    override fun insertVideoNotAnswered(targetId: String, type: Int) {
        val missed = MissedVideoMsgRequest.obtain()
        missed.text = if (type == 1) "对方无应答" else "已取消"
        missed.mediaType = "VIDEO"
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId,
            Message.SentStatus.SENT, missed, System.currentTimeMillis(), null)
    }

    override fun insertChatReminderMessages(targetId: String, sex: Int) {
        val reminder = ChatReminderMessage.obtain()
        reminder.targetId = targetId
        reminder.sex = sex
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, targetId, targetId,
            Message.ReceivedStatus(1), reminder, System.currentTimeMillis(), null)
    }

    override fun setPictureIntimacyConfiguration(configuration: Float) {
        pictureIntimacyConfiguration = configuration
    }

    override fun sessionSetTop(targetId: String, isTop: Boolean, needCreate: Boolean) {
        RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, targetId, isTop, needCreate,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    LiveEventBus.get<Boolean>("refresh_list").post(true)
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    logger.error("set top $targetId: $e")
                }
            })
    }

    override fun setCurrentFromType(type: MessageResourceType) {
        currentFromType = type
    }

    /** Counts the unread messages: all, the system user's, the others'. */
    override fun getConversation() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>?) {
                val systemId = SPStaticUtils.getString("system_user_id", "")
                var total = 0
                var friends = 0
                for (conversation in list ?: emptyList()) {
                    total += conversation.unreadMessageCount
                    if (conversation.targetId != systemId) friends += conversation.unreadMessageCount
                    if (RongUserInfoManager.getInstance().getUserInfo(conversation.targetId) == null
                        && userInfoRequests.add(conversation.targetId)) loadUserInfo(conversation.targetId)
                }
                LiveEventBus.get<Int>("key_msg_tab_unread_notify").post(total)
                LiveEventBus.get<Int>("key_close_friend_tab_unread_notify").post(friends)
                LiveEventBus.get<Boolean>("key_get_close_friend_unread_notify").post(friends > 0)
            }

            override fun onError(e: RongIMClient.ErrorCode) {
                logger.error("conversation list: $e")
            }
        }, Conversation.ConversationType.PRIVATE)
    }

    /** The IM's user cache learns a conversation's user from the backend, as the chat does. */
    private fun loadUserInfo(targetId: String) {
        webApi.requestClientInfo(loginService.getToken(), targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { userInfoRequests.remove(targetId) }
            .subscribe({ response ->
                val client = response.data
                if (response.isSuccess() && client != null) {
                    client.avatar = ossService.signImageUrl(client.avatar ?: "")
                    updateUserInfo(client)
                }
            }, { e -> logger.error("user info $targetId", e) })
    }

    private fun clearUnread(system: Boolean) {
        val systemId = SPStaticUtils.getString("system_user_id", "")
        for (conversation in RongIMClient.getInstance().getConversationList(Conversation.ConversationType.PRIVATE)) {
            if ((conversation.targetId == systemId) == system && conversation.unreadMessageCount > 0) {
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, conversation.targetId, null)
            }
        }
        getConversation()
    }

    override fun clearFriendUnread() {
        clearUnread(false)
        LiveEventBus.get<Boolean>("key_clear_interact_unread").post(true)
    }

    override fun clearSystemUnread() {
        clearUnread(true)
    }

    override fun setOnIntimacyChangeListener(listener: OnIntimacyChangeListener?) {
        onIntimacyChangeListener = listener
    }

    override fun clearOnIntimacyChangeListener() {
        onIntimacyChangeListener = null
    }

    override fun setOnIMServiceSendMessageListener(listener: OnIMServiceSendMessageListener?) {
        onIMServiceSendMessageListener = listener
    }

    override fun clearOnIMServiceSendMessageListener() {
        onIMServiceSendMessageListener = null
    }

    override fun clearRemoteHistoryMessages(targetId: String, listener: OnClearHistoryMessageListener?) {
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, System.currentTimeMillis(),
            object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    listener?.onClearHistoryMessageSuccess()
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    listener?.onClearHistoryMessageFailed()
                }
            })
    }
}
