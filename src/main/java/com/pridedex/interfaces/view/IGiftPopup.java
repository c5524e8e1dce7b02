/*
 * Gift popup callbacks without IBaseView: gift, knapsack and count lists, a send result, a balance
 * error, toast and an info-updated signal.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.GiftEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IGiftPopup {
    void onGiftListChanged(@NotNull List<GiftEntity> list);
    void onKnapsackListChanged(@NotNull List<GiftEntity> list);
    void onGiftCountListChanged(@NotNull List<String> list);
    void onGiftSendResponse(boolean b);
    void toast(@NotNull String msg);
    void onBalanceNotEnough(@NotNull String errMsg);
    void onInfoUpdated();
}
