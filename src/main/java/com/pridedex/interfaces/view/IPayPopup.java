/*
 * Declares payment popup callbacks; it does not extend IBaseView and has its own toast method. It
 * receives a PayEntity to start paying, an error string, a settings result and a goods list.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.DiamondGoodsBean;
import com.pridedex.interfaces.entities.PayEntity;
import com.pridedex.interfaces.entities.SettingsResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPayPopup {
    void onStartPay(@NotNull PayEntity result);

    void onInfoUpdated();

    void onPayError(@NotNull String result);

    void toast(@NotNull String result);

    /**
     * Has the same shape as the other onSettingsResponse callbacks, but the flag is named isTop
     * and the string msg.
     */
    void onSettingsResponse(boolean isTop,@Nullable SettingsResponse result,@NotNull String msg);

    void onGoodsChanged(@NotNull List<DiamondGoodsBean> result);
}
