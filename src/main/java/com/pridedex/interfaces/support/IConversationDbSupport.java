/*
 * Persistence contract for conversation records: pending interaction entries, close-friend rows,
 * per-target chat counts and offline message markers, mostly keyed by a target id string. Only
 * messageInteractionList, findChatCount and getOfflineMessageState return data; every other method
 * returns void, including findCloseFriend, so its lookup result is not passed back through this
 * interface.
 */
package com.pridedex.interfaces.support;

import com.pridedex.interfaces.entities.db.MessageNotReplied;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * describe Conversation db 支持
 */
public interface IConversationDbSupport {
    @NotNull
    List<MessageNotReplied> messageInteractionList();

    void addInteract(@NotNull String targetId, @NotNull String cId, @NotNull String fromUserName, long time, int type, float intimacy);

    void addInteract(@NotNull String targetId, @NotNull String cId, @NotNull String fromUserName, long time, int type);

    void addMessageInteraction(@NotNull String targetId, int type, long exposeStatus);

    void addCloseFriend(@NotNull String cId, @NotNull String targetId, @NotNull String conversation, long time, int type);

    void findCloseFriend(@NotNull String targetId);

    void deleteCloseFriend();

    void deleteMessageInteraction(@NotNull String cId);

    void updateChatCount(@NotNull String targetId, boolean me);

    int findChatCount(@NotNull String targetId);

    void addOfflineMessage(@NotNull String targetId, long sentTime);

    int getOfflineMessageState(@NotNull String targetId);

}
