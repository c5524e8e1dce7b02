package com.pridedex.interfaces.support;

import org.jetbrains.annotations.NotNull;

/**
 * describe 消息支持
 */
public interface IMessageSupport {
    /**
     * 获得关系
     *
     * @param targetId targetId
     */
    void getRelation(@NotNull String targetId);

    /**
     * 得到在线状态
     *
     * @param targetId targetId
     */
    void getOnlineStatus(@NotNull String targetId);

    /**
     * 得到备注name
     *
     * @param targetId targetId
     */
    void getRemarkName(@NotNull String targetId);
}
