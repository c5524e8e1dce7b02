/*
 * Declares the messaging features the app calls on: starting the service with a token and a user,
 * opening conversations, sending and inserting messages, starting calls, managing conversations
 * and unread counts, and registering listeners. Several of these come as overloads that add a
 * message source type, a numeric type or flags.
 */
package com.pridedex.interfaces.support;

import android.content.Context;

import com.pridedex.interfaces.callback.IBaseCallback;
import com.pridedex.interfaces.entities.ClientEntity;
import com.pridedex.interfaces.entities.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * describe IM支持 (融云): connection, conversations, messages and calls
 */
public interface IImSupport {

    /**
     * 初始化IM服务: connects with the IM token the server gave at login
     */
    void initIMService(@Nullable String token, @Nullable User user);

    /**
     * Three overloads open a conversation with targetId; the later two add either a
     * MessageResourceType or an int messageType.
     */
    void startConversation(@NotNull Context context, @NotNull String targetId);

    void startConversation(@NotNull Context context, @NotNull String targetId, @NotNull MessageResourceType type);

    void startConversation(@NotNull Context context, @NotNull String targetId, int messageType);

    void startSingleVideoCall(@NotNull Context context, @NotNull String targetId, boolean isRandom);

    /**
     * Adds an isMatch flag to the isRandom overload.
     */
    void startSingleVideoCall(@NotNull Context context, @NotNull String targetId, boolean isRandom, boolean isMatch);

    void startSingleAudioCall(@NotNull Context context, @NotNull String targetId, boolean isRandom);

    void updateUserInfo(@Nullable ClientEntity client);

    void updateSystemUser();

    /**
     * The text overloads mirror startConversation: one without and one with a MessageResourceType.
     */
    void sendMessage(@NotNull String targetId, @NotNull String text);

    void sendMessage(@NotNull String targetId, @NotNull String text, @NotNull MessageResourceType type);

    void sendImageText(@NotNull String targetId, @Nullable String imgUri, @Nullable String text);

    void removeConversation(@NotNull String targetId, int type);

    void removeRoom(@NotNull String targetId, @Nullable IBaseCallback<Boolean> callback);

    /**
     * Every gift detail string may be null; only targetId must be non-null, and count and
     * diamondCount are plain ints.
     */
    void insertGiftMessage(@NotNull String targetId, int type, @Nullable String giftName, @Nullable String giftImg,
                           int count, @Nullable String giftId, int diamondCount, @Nullable String giftAe);

    void insertVideoNotAnswered(@NotNull String targetId, int type);

    void insertChatReminderMessages(@NotNull String targetId, int sex);

    void setPictureIntimacyConfiguration(float configuration);

    void sessionSetTop(@NotNull String targetId, boolean isTop, boolean needCreate);

    void setCurrentFromType(@NotNull MessageResourceType type);

    void getConversation();

    void clearFriendUnread();

    void clearSystemUnread();

    /**
     * Each of the two listener setters has a matching clear method, and each setter also accepts
     * null.
     */
    void setOnIntimacyChangeListener(@Nullable OnIntimacyChangeListener listener);

    void clearOnIntimacyChangeListener();

    void setOnIMServiceSendMessageListener(@Nullable OnIMServiceSendMessageListener listener);

    void clearOnIMServiceSendMessageListener();

    void clearRemoteHistoryMessages(@NotNull String targetId, @Nullable OnClearHistoryMessageListener listener);
}
