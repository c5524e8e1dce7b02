// Stand-in for RongCloud's io.rong.imkit.IMCenter (RongCloud SDK, which no registry serves): the kit's entry over the
// in-memory RongIMClient. It sends and recalls messages, and shows a system notification for each received message
// the app's notification interceptor lets through.
package io.rong.imkit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import io.rong.imkit.config.NotificationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static final String CHANNEL_ID = "rc_notification_id";
    private Context context;
    private boolean initialized;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        RongIMClient.init(context, appKey, enablePush);
        INSTANCE.context = RongIMClient.getInstance().getContext();
        if (!INSTANCE.initialized) {
            INSTANCE.initialized = true;
            // Every received message reaches notifyReceived, which drops only what the interceptor
            // blocks. IMKit itself does not post these local notifications while the app is in the
            // foreground, but this stub posts them then too.
            RongIMClient.addOnReceiveMessageListener((message, left) -> {
                INSTANCE.notifyReceived(message);
                return false;
            });
        }
    }

    public Context getContext() {
        return context;
    }

    public void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.addOnReceiveMessageListener(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.removeOnReceiveMessageListener(listener);
    }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.addConnectionStatusListener(listener);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void recallMessage(Message message, String pushContent,
                              RongIMClient.ResultCallback<RecallNotificationMessage> callback) {
        RongIMClient.getInstance().recallMessage(message, pushContent, callback);
    }

    private void notifyReceived(Message message) {
        if (context == null) return;
        NotificationConfig.Interceptor interceptor = RongConfigCenter.notificationConfig().getInterceptor();
        if (interceptor != null && interceptor.isNotificationIntercepted(message)) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "消息通知",
                    interceptor != null && interceptor.isHighPriorityMessage(message)
                            ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
            if (interceptor != null) channel = interceptor.onRegisterChannel(channel);
            nm.createNotificationChannel(channel);
        }
        Intent intent = null;
        PendingIntent pending = null;
        Class<?> activity = RouteUtils.getActivity(RouteUtils.RongActivityType.ConversationActivity);
        if (activity != null) {
            intent = new Intent(context, activity);
            intent.putExtra(RouteUtils.CONVERSATION_TYPE, message.getConversationType().getName().toLowerCase());
            intent.putExtra(RouteUtils.TARGET_ID, message.getTargetId());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pending = PendingIntent.getActivity(context, message.getMessageId(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        if (interceptor != null) pending = interceptor.onPendingIntent(pending, intent);
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        Notification.Builder b = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        b.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                        : android.R.drawable.sym_action_chat)
                .setContentTitle(sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId())
                .setContentText(RongConfigCenter.conversationConfig().getMessageSummary(context, message.getContent()))
                .setAutoCancel(true);
        if (pending != null) b.setContentIntent(pending);
        nm.notify(message.getTargetId() == null ? 0 : message.getTargetId().hashCode(), b.build());
    }
}
