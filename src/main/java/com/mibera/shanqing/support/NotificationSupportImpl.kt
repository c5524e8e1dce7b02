/*
 * Posts the app's system notifications for chat messages, call status and random video, and opens
 * the matching notification settings screens. Message and call events arrive either through the
 * interface methods or through LiveEventBus keys observed at construction. When a sender id is
 * present, the sender's profile is fetched, their avatar is loaded as a rounded bitmap, and the
 * text is prefixed before sendNotification posts it. Message notifications get a per-sender id and
 * counter in targetIdList, so repeated messages from one sender replace one entry that shows a
 * running count until a clear event resets the map.
 */
package com.mibera.shanqing.support

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mibera.shanqing.receiver.NotificationBroadcastReceiver
import com.mibera.shanqing.view.activity.common.MainActivity_
import com.mibera.shanqing.view.popup.NotifyPopup
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.NotificationEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.INotificationSupport
import com.pridedex.interfaces.support.IOssSupport
import util.ClickGuard
import io.rong.callkit.R
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Singleton scope gives one instance, so the constructor's LiveEventBus observers and the shared
 * targetIdList exist once per app.
 */
@EBean(scope = EBean.Scope.Singleton)
open class NotificationSupportImpl(val context: Context) : INotificationSupport {

    companion object {
        private val logger: Logger = Logger.getLogger(NotificationSupportImpl::class.java)
        /**
         * These fixed values serve both as notification ids and as PendingIntent request codes;
         * messages that have a sender get their own ids from 4 upward instead of 1.
         */
        const val MSG_NOTIFY_ID = 1
        const val MEDIA_NOTIFY_ID = 2
        const val RANDOM_VIDEO_NOTIFY_ID = 3
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    private var manager: NotificationManager? = null
    /**
     * The key is the sender's targetId, despite the trailing note. The pair holds the notification
     * id assigned to that sender and how many of their messages have been counted since the last
     * clear.
     */
    internal val targetIdList by lazy { mutableMapOf<String, Pair<Int, Int>>() }// <notificationId, count>
    /**
     * Incremented before each use, so assigned ids start at 4 and never clash with the three fixed
     * ids. It grows on every message, even from a known sender, and clearing the map does not
     * reset it.
     */
    private var notificationId = RANDOM_VIDEO_NOTIFY_ID

    init {
        // Injection has to run first because the observers below can call into webApi,
        // loginService and ossService; the channels are also created before any observer can post.
        ComponentUtils.inject(this, context)
        initNotification()

        /**
         * 清除通知时重置计数
         */
        LiveEventBus.get("key_clear_notify", Boolean::class.java).observeForever { targetIdList.clear() }

        // 未读消息通知
        LiveEventBus.get("key_unread_msg_notify", NotificationEntity::class.java).observeForever { notification -> msg(notification) }

        // 音视频通话消息未读通知
        LiveEventBus.get("key_unread_media_notify", NotificationEntity::class.java).observeForever { notification -> media(notification) }
    }

    /**
     * 创建通知渠道
     */
    @TargetApi(26)
    private fun createNotificationChannel(channelId: String, channelName: String, importance: Int) {
        // For a channel id that already exists, Android keeps the user's settings, so these flags
        // only take effect when the channel is first created.
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.setShowBadge(true)
        channel.enableVibration(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * 获取对方用户信息，加载头像后发送通知
     */
    private fun getUserInfo(channelId: String, notification: NotificationEntity) {
        if (notification.targetId.isNullOrEmpty()) return

        // The request runs on an IO thread and results arrive on the main thread, so the Glide
        // load and the targetIdList updates below happen on the main thread.
        webApi.requestClientInfo(loginService.getToken(), notification.targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {

                    override fun onNext(response: BaseResponseEntity<ClientEntity>) {
                        super.onNext(response)
                        // An unsuccessful response posts nothing for this message.
                        if (response.isSuccess()) {
                            val clientInfo = response.data
                            val avatarUrl = ossService.signImageUrl(clientInfo.avatar ?: "")
                            // Each fetched profile also becomes the login support's current target
                            // user.
                            loginService.setTargetUser(response.data)
                            Glide.with(context)
                                    .asBitmap()
                                    .load(avatarUrl)
                                    .transform(GlideRoundTransform(context, 20))
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            post(resource)
                                        }

                                        // A failed avatar load still posts the notification, only
                                        // without a large icon.
                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            post(null)
                                        }

                                        private fun post(resource: Bitmap?) {
                                            // "media" maps to 2 and everything else to 1. For
                                            // "msg", the per-sender id read below replaces this
                                            // value.
                                            var notifyId: Int = if (channelId == "media") MEDIA_NOTIFY_ID else MSG_NOTIFY_ID
                                            if (channelId == "msg") {
                                                // Example: the first message from sender A stores
                                                // (4,1) and is posted as id 4. A second message from
                                                // A stores (4,2) and replaces it. Sender B then gets
                                                // (6,1), because the counter also advanced for A's
                                                // repeat.
                                                saveNotifyInfo(notification)
                                                notifyId = targetIdList[notification.targetId]?.first ?: MSG_NOTIFY_ID
                                                // Only content type 0 gets the nickname prefix;
                                                // other types keep their content as it is.
                                                if(notification.contentType == 0) {
                                                    notification.content = clientInfo.nickname + "" + notification.content
                                                }
                                                // saveNotifyInfo has just written this entry, so the
                                                // count is at least 1 here.
                                                var count = targetIdList[notification.targetId]?.second ?: MSG_NOTIFY_ID
                                                if (count > 1) {
                                                    // The count goes in front of the nickname, e.g. a
                                                    // count of 3 gives "[3条]" + nickname + text. The
                                                    // entity is changed in place.
                                                    notification.content = "[${count}条]" + notification.content
                                                }
                                            } else {
                                                // Call notifications always get the nickname
                                                // prepended, with no separator.
                                                notification.content = clientInfo.nickname + notification.content
                                            }

                                            sendNotification(notification, notifyId, channelId, resource)
                                        }
                                    })
                        }
                    }
                })

    }

    private fun openSettings(context: Context, channelId: String, notifyId: Int) {
        val intent = Intent()
        when {
            // Message notifications always open the app-level page; other ids open the channel
            // page only while the app's notifications are enabled.
            notifyId == MSG_NOTIFY_ID -> intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            NotificationManagerCompat.from(context).areNotificationsEnabled() -> intent.action = "android.settings.CHANNEL_NOTIFICATION_SETTINGS"
            else -> intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        }

        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        intent.putExtra("android.provider.extra.CHANNEL_ID", channelId)
        context.startActivity(intent)
    }

    @Synchronized
    internal fun saveNotifyInfo(notification: NotificationEntity) {
        notificationId++
        val notifyType = targetIdList[notification.targetId] ?: Pair(notificationId, 0)
        targetIdList[notification.targetId] = Pair(notifyType.first, notifyType.second + 1)
    }

    @SuppressLint("RestrictedApi")
    internal fun sendNotification(notification: NotificationEntity, notifyId: Int, channelId: String, bitmap: Bitmap?) {
        val pendingIntent: PendingIntent

        // For random video, the main activity starts at once and the same intent also becomes the
        // tap action. FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity
        // context.
        if (notifyId == RANDOM_VIDEO_NOTIFY_ID) {
            val i = Intent(context, MainActivity_::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(i)
            pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT)

        } else {
            val broadcastIntent = Intent(context, NotificationBroadcastReceiver::class.java)
            broadcastIntent.putExtra("targetId", notification.targetId)
            broadcastIntent.putExtra("notifyId", notifyId)
            // The request code is notifyId, so each sender's tap action stays distinct.
            // FLAG_UPDATE_CURRENT refreshes the extras when one with the same code already exists.
            pendingIntent = PendingIntent.getBroadcast(context, notifyId, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // The priority ends as PRIORITY_HIGH, because the second setPriority overrides the first.
        val notificationCompat = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_app_logo)
                .setContentTitle(notification.title)
                .setContentText(notification.content)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)

        bitmap?.let { notificationCompat.setLargeIcon(bitmap) }

        // Posting with an id that is already shown replaces that notification, which is how a
        // sender's messages collapse into one entry.
        NotificationManagerCompat.from(context).notify(notifyId, notificationCompat.build())
    }

    /**
     * 普通消息通知
     */
    override fun msg(notification: NotificationEntity) {
        // Messages without a sender skip the profile lookup and post under the fixed id 1 with no
        // avatar or prefix.
        if (notification.targetId.isNullOrBlank()) {
            sendNotification(notification, MSG_NOTIFY_ID, "msg", null)
        } else {
            getUserInfo("msg", notification)
        }
    }

    /**
     * 音视频通话状态通知
     */
    override fun media(notification: NotificationEntity) {
        // Same split as msg: no sender means a direct post under id 2 on the "media" channel.
        if (notification.targetId.isNullOrBlank()) {
            sendNotification(notification, MEDIA_NOTIFY_ID, "media", null)
        } else {
            getUserInfo("media", notification)
        }
    }

    /**
     * 随机视频通知
     */
    override fun randomVideoMsg(notification: NotificationEntity) {
        // Every random-video notification uses id 3, so each one replaces the previous one, and it
        // also starts the main activity.
        sendNotification(notification, RANDOM_VIDEO_NOTIFY_ID, "random_video_msg", null)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun checkNotificationsChannelEnabled(channelId: String): Boolean {
        // manager is only set by initNotification, so before that runs this reports false.
        if (manager == null) {
            return false
        }
        // 首先使用 NotificationsManagerCompat 判断推送权限
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false
        }
        // 然后再检测通道的优先级
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = manager!!.getNotificationChannel(channelId).importance
            // The channels are created here at IMPORTANCE_DEFAULT, so this returns false unless
            // the user has raised the channel to high.
            return importance >= NotificationManager.IMPORTANCE_HIGH
        }

        return true
    }

    override fun initNotification() {
        // Called from the constructor; running it again re-registers the same three channel ids.
        manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel("msg", "普通消息", NotificationManager.IMPORTANCE_DEFAULT)
            createNotificationChannel("media", "音视频", NotificationManager.IMPORTANCE_DEFAULT)
            createNotificationChannel("random_video_msg", "随机视频", NotificationManager.IMPORTANCE_DEFAULT)
        }
    }

    override fun openNotificationsChannelSettings(context: Context, channelId: String, notifyId: Int) {
        try {
            // 8.0及以上跳到前往通知设置通道页面
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Rapid repeated taps return without opening anything.
                if (ClickGuard.isFastClick()) return
                if (notifyId == MSG_NOTIFY_ID) {
                    openSettings(context, channelId, notifyId)
                } else {
                    // Non-message ids first show NotifyPopup and open settings only if it reports
                    // true. That callback runs later, outside this try, so its exceptions don't
                    // reach the fallback below.
                    com.lxj.xpopup.XPopup.Builder(context)
                            .asCustom(NotifyPopup(context) {
                                if (it) {
                                    openSettings(context, channelId, notifyId)
                                }
                            }).show()
                }
            } else {
                // 低于android8.0，跳到应用通知设置页
                val localIntent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                localIntent.putExtra("app_package", context.packageName)
                // channelId is passed under "app_uid" here, as the code stands.
                localIntent.putExtra("app_uid", channelId)
                context.startActivity(localIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常时跳到应用详情页
            val intent = Intent()
            // Any exception thrown while opening the screens above falls back to the app's details
            // page, located by a package: URI.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
        }
    }
}
