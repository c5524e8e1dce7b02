/*
 * Opens a private chat when a notification broadcast arrives. It reads "targetId" from the intent,
 * routes from ActivityCollector's last activity to that conversation, passes the same id again as
 * "clientId" in the extras, and then posts true on "key_clear_notify". Because exceptions are
 * caught, the clear event is posted only when routing returns normally.
 */
package com.mibera.shanqing.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pridedex.base.mvp.ActivityCollector
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import org.apache.log4j.Logger
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 处理通知点击事件，打开对应的单聊会话。
 */
class NotificationBroadcastReceiver : BroadcastReceiver() {
    companion object {
        private val logger = Logger.getLogger(NotificationBroadcastReceiver::class.java)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // A null intent or a missing extra leaves sender null.
            val sender = intent?.getStringExtra("targetId")
            val conversationType = Conversation.ConversationType.PRIVATE
            val extras = Bundle()
            extras.putSerializable("clientId", sender)
            RouteUtils.routeToConversationActivity(
                ActivityCollector.lastActivity,
                conversationType,
                sender,
                extras
            )
            LiveEventBus.get<Any>("key_clear_notify").post(true)
        } catch (e: Exception) {
        }
    }
}
