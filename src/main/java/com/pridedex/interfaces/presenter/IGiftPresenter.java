/*
 * Void gift requests, plus getWallet, which returns a float synchronously.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.GiftEntity;

import org.jetbrains.annotations.NotNull;

public interface IGiftPresenter extends IBasePresenter {

    void requestGift(boolean isRefresh);

    /**
     * num is a plain int with no declared range, and gift, targetId and remark must all be
     * non-null.
     */
    void sendGift(@NotNull GiftEntity gift, @NotNull String targetId, int num, @NotNull String remark);

    void refreshClient();

    float getWallet();

    void requestKnapsack();
}
