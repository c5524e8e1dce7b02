package com.pridedex.interfaces.support;

import android.content.Context;

import com.pridedex.interfaces.entities.NotificationEntity;

import org.jetbrains.annotations.NotNull;

/**
 * describe 通知支持
 */
public interface INotificationSupport {

    /**
     * 媒体
     *
     * @param msg
     */
    void media(@NotNull NotificationEntity msg);

    /**
     * 消息
     *
     * @param msg
     */
    void msg(@NotNull NotificationEntity msg);

    /**
     * Randomvideomsg
     */
    void randomVideoMsg(@NotNull NotificationEntity msg);

    /**
     * 初始化通知
     */
    void initNotification();

    /**
     * Checknotificationschannelenabled
     */
    boolean checkNotificationsChannelEnabled(@NotNull String channelId);

    /**
     * Opennotificationschannelsettings
     */
    void openNotificationsChannelSettings(@NotNull Context context, @NotNull String mChannelId, int requestCode);

}
