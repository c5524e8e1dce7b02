package com.pridedex.interfaces.support;

import com.pridedex.interfaces.entities.MessageInsideEntity;

import org.jetbrains.annotations.NotNull;

/**
 * describe App内支持将弹出消息
 */
public interface IInsideAppMessageSupport {
    /**
     * 显示顶部弹窗消息
     *
     * @param entity entity
     */
    void showTopPopup(int position, @NotNull MessageInsideEntity entity);

    /**
     * 会话显示视频
     *
     * @param entity entity
     */
    void showConversationVideo(@NotNull MessageInsideEntity entity);

    /**
     * 显示顶部Msg
     *
     * @param entity entity
     */
    void showTopMsg(@NotNull MessageInsideEntity entity);
}
