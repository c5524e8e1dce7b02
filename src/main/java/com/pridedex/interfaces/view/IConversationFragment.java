/*
 * Callbacks for a conversation view that does not extend IBaseView, so it declares its own toast.
 * They deliver tips, gift counts and send results, call triggers, cover and history updates,
 * client and cost checks, and a next-action string.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.AdsEntity;
import com.pridedex.interfaces.entities.ChatGiftEntity;
import com.pridedex.interfaces.entities.ClientEntity;
import com.pridedex.interfaces.entities.CoverEntity;
import com.pridedex.interfaces.entities.FemaleCostEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IConversationFragment {
    void onTipsResponse(@NotNull List<AdsEntity> data);
    void toast(@NotNull String s);
    void onBalanceNotEnough(@NotNull String errMsg);
    void onGiftListNumber(@NotNull List<String> list);
    /**
     * gameStatus is an int passed alongside the sendGift flag and a non-null ChatGiftEntity.
     */
    void onGiftSendResponse(boolean sendGift, int gameStatus, @NotNull ChatGiftEntity entity);
    void onVideoCall();
    void onVoiceCall();
    void onGiftCall(@NotNull ChatGiftEntity entity);
    /**
     * Boxed nullable Boolean, so null must be handled as well as true and false.
     */
    void onHarass(@Nullable Boolean harass);
    void onHistoryMessagesResponse();
    void onCoverUpdate(@NotNull List<CoverEntity> list);
    void notificationRefreshFragment();
    void onPayPopupShown(@NotNull String tips);
    void onFreeVideoTips(boolean show);
    /**
     * Same shape as onCheckCost: a boolean, non-null tips and a nullable entity.
     */
    void onClientResponse(boolean b, @NotNull String tips, @Nullable ClientEntity client);
    void onNextImActView();
    void onCheckCost(boolean b, @NotNull String tips, @Nullable FemaleCostEntity entity);
    void onNextImAct(@NotNull String act);
}
