/*
 * Receives Rong push callbacks. The arrival callback returns true for every message and the click
 * callback returns false, and neither uses the context, the push type or the message.
 */
package com.mibera.shanqing.receiver

import android.content.Context
import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage
import org.apache.log4j.Logger

class RongPushReceiver : PushMessageReceiver() {
    companion object {
        private val logger = Logger.getLogger(RongPushReceiver::class.java)
    }

    override fun onNotificationMessageArrived(
        context: Context?,
        pushType: PushType?,
        pushNotificationMessage: PushNotificationMessage?
    ): Boolean {
        // This returns true for any push type, including null.
        return true
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        pushType: PushType?,
        pushNotificationMessage: PushNotificationMessage?
    ): Boolean {
        return false
    }
}
