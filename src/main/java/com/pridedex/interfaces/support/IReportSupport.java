/*
 * Declares report calls covering call logs, voice and video logs, recharge results, plugin state,
 * chatroom status and log uploads.
 */
package com.pridedex.interfaces.support;

import com.pridedex.interfaces.entities.RechargeResultEntity;

import org.jetbrains.annotations.NotNull;

/**
 * describe 报告Support
 */
public interface IReportSupport {

    /**
     * Takes no arguments, unlike the other call-log report, which takes two ids.
     */
    void getCallLog();

    void callLog(@NotNull String id, @NotNull String tragetId);

    void rcVoiceAndVideoLog(@NotNull String id, @NotNull String targetId);

    void rechargeResult(@NotNull RechargeResultEntity data);

    void plugin(boolean isNotify);

    void chatroomStatus(@NotNull String chatroomStatus);

    void communicationFaceless(@NotNull String callType);

    void uploadLog(@NotNull String type);
}
