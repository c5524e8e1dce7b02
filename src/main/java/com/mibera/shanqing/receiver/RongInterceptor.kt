/*
 * Customises Rong IM notification handling. Pending intents come from the default interceptor
 * unchanged, channels are returned as given, no message counts as high priority, and
 * isNotificationIntercepted returns true for every message.
 */
package com.mibera.shanqing.receiver

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import io.rong.imkit.notification.DefaultInterceptor
import io.rong.imlib.model.Message

class RongInterceptor : DefaultInterceptor() {

    override fun onPendingIntent(
        pendingIntent: PendingIntent?,
        intent: Intent?
    ): PendingIntent {
        val onPendingIntent = super.onPendingIntent(pendingIntent, intent)
        return onPendingIntent
    }

    override fun onRegisterChannel(channel: NotificationChannel?): NotificationChannel {
        // A null channel makes this throw a NullPointerException.
        return channel!!
    }

    override fun isHighPriorityMessage(message: Message?): Boolean {
        return false
    }

    override fun isNotificationIntercepted(message: Message?): Boolean {
        return true
    }
}
