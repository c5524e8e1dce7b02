package com.pridedex.interfaces.support;

import org.jetbrains.annotations.NotNull;

/**
 * describe 好友支持
 */
public interface IContactSupport {
    /**
     * 请求好友
     *
     * @param forceRefresh 强制刷新
     */
    void requestContact(boolean forceRefresh);

    /**
     * 是否是我的朋友
     *
     * @param uid uid
     * @return {@link Boolean}
     */
    boolean isFriend(@NotNull String uid);

    /**
     * 得到好友请求
     *
     * @param forceRefresh 强制刷新
     */
    void getFriendRequest(boolean forceRefresh);

    /**
     * 处理请求
     *
     * @param targetId targetId
     * @param agree    同意
     */
    void handleRequest(@NotNull String targetId, boolean agree);

    /**
     * 删除朋友
     *
     * @param targetId targetId
     */
    void deleteFriend(@NotNull String targetId);
}
