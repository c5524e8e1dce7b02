package com.pridedex.interfaces.support;

import org.jetbrains.annotations.NotNull;

/**
 * describe 聊天支持
 */
public interface IConversationSupport {
    /**
     * 得到创建房间
     *
     * @param targetId targetId
     * @param channel  通道
     * @param appToken appToken
     * @param isAudio  音频
     */
    void createRoom(@NotNull String targetId, @NotNull String channel, @NotNull String appToken, boolean isAudio);

    /**
     * 断开视频
     *
     * @param targetId targetId
     * @param appToken appToken
     */
    void disconnectVideo(@NotNull String targetId, @NotNull String appToken);

    /**
     * 断开音频
     *
     * @param targetId targetId
     * @param appToken appToken
     */
    void disconnectAudio(@NotNull String targetId, @NotNull String appToken);

    /**
     * 活动断开视频
     *
     * @param targetId targetId
     * @param active   活跃
     */
    void activeDisconnectVideo(@NotNull String targetId, boolean active);

    /**
     * 活动性断开音频
     *
     * @param targetId targetId
     * @param active   活跃
     */
    void activeDisconnectAudio(@NotNull String targetId, boolean active);

    /**
     * 开始音频
     *
     * @param targetId targetId
     * @param appToken appToken
     * @param channel  channel
     */
    void startAudio(@NotNull String targetId, @NotNull String appToken, @NotNull String channel);

    /**
     * 开始视频
     *
     * @param targetId targetId
     * @param appToken appToken
     * @param channel  频道
     */
    void startVideo(@NotNull String targetId, @NotNull String appToken, @NotNull String channel);
}
