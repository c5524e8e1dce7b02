package com.mibera.shanqing.presenter

import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.presenter.IMessagePresenter
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IMessageFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import javax.inject.Inject
import org.apache.log4j.Logger

/**
 * 消息页: the online users above the conversations, the unread count of the tab and the system user.
 */
open class MessagePresenter : BasePresenter<IMessageFragment>(), IMessagePresenter {

    companion object {
        private val logger: Logger = Logger.getLogger(MessagePresenter::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var conversationDbService: IConversationDbSupport

    @Inject
    lateinit var messagePresenter: IMessagePresenter

    private var unreadNum = 0

    override fun onCreate(o: Any?) {
        super.onCreate(o)
        LiveEventBus.get("key_switch_tab", Int::class.java).observeForever {
            view.get()?.onSwitchTab()
        }
        LiveEventBus.get("key_msg_tab_unread_notify", Int::class.java).observeForever {
            unreadNum = it
            view.get()?.onUpdateUnread(it)
        }
    }

    override fun getOnlineList() {
        webApi.getRecentOnline(loginService.getToken(), 1, 15)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess() && response.data != null) {
                    view.get()?.responseOnline(response.data.list)
                } else {
                    view.get()?.showToast(response.message)
                }
            }, { e -> logger.error("online list", e) })
    }

    override fun getUnreadNum(): Int {
        unreadNum = RongIMClient.getInstance().getConversationList(Conversation.ConversationType.PRIVATE)
            .sumOf { it.unreadMessageCount }
        view.get()?.onUpdateUnread(unreadNum)
        return unreadNum
    }

    override fun updateSystemUser() {
        imService.updateSystemUser()
    }

    override fun getSettings() {
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val settings = response.data
                if (response.isSuccess() && settings != null) {
                    imService.setPictureIntimacyConfiguration(settings.pictureIntimacyConfiguration)
                    val systemUser = settings.systemUser
                    if (systemUser != null) {
                        SPStaticUtils.put("system_user_id", systemUser.id)
                        SPStaticUtils.put("system_user_name", systemUser.name)
                        SPStaticUtils.put("system_user_avatar", systemUser.avatar)
                        imService.updateSystemUser()
                    }
                }
            }, { e -> logger.error("settings", e) })
    }
}
