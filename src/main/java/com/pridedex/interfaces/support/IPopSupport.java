package com.pridedex.interfaces.support;

import android.content.Context;

import com.pridedex.interfaces.entities.ConversationEntity;
import com.pridedex.interfaces.entities.VideoCommentEntity;

import io.rong.imlib.model.Message;

import org.jetbrains.annotations.NotNull;

/**
 * describe Dialog支持
 */
public interface IPopSupport {
    /**
     * 显示TackPopup
     *
     * @param imgUrl       imgUrl
     * @param msg          消息
     * @param title        标题
     * @param rightBtnText rightBtnText
     * @param rightColor   rightColor
     * @param type         类型
     * @param context      上下文
     */
    void showTackPopup(@NotNull String imgUrl, @NotNull String msg, @NotNull String title, @NotNull String rightBtnText, @NotNull String rightColor, int type, @NotNull Context context);

    /**
     * 显示长按ConversationListPopup
     *
     * @param item item
     */
    void showConversationListLongClickPopup(@NotNull ConversationEntity item);

    /**
     * 系统popup
     */
    void showSystemPopup();

    /**
     * 显示打招呼popup
     */
    void showGreetPopup();

    /**
     * 显示今日缘分Popup
     */
    void showTodayFatePopup();

    /**
     * 显示长按会话Popup
     *
     * @param message message
     */
    void showConversationLongClickPopup(@NotNull Message message);

    /**
     * 显示忙碌popup
     *
     * @param userId userId
     */
    void showBusyPopup(@NotNull String userId);

    /**
     * 显示奖励popup
     *
     * @param title       标题
     * @param leftImg     leftImg
     * @param msg         消息
     * @param points      积分
     * @param desc        内容
     * @param bindMessage bindMessage
     */
    void showAwardPopup(@NotNull String title, @NotNull String leftImg, @NotNull String msg,
                        @NotNull String points, @NotNull String desc, int bindMessage);

    /**
     * 显示Register奖励popup
     */
    void showRegisterAwardPopup();

    void showEvaluatePopup(@NotNull VideoCommentEntity item, boolean isVideoChat, int consumeId);

    void showExitPopup(@NotNull Context context);
}
