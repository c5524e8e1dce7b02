/*
 * IBaseView callbacks for a charge view: a DiamondGoodsBean list with an int id, goods and pay
 * error strings, a PayEntity to start payment, two SettingsResponse results and an info-updated
 * signal.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.DiamondGoodsBean;
import com.pridedex.interfaces.entities.PayEntity;
import com.pridedex.interfaces.entities.SettingsResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IChargeActivity extends IBaseView {
    void onGoodsChanged(@NotNull List<DiamondGoodsBean> list, int id);
    void onGoodsChangedError(@NotNull String str);//获取商品信息发生错误
    void onPayError(@NotNull String str);
    void onStartPay(@NotNull PayEntity pay);
    /**
     * Same shape as onAgreementResponse: a boolean, a nullable SettingsResponse and a non-null
     * error string, so the response must be null-checked.
     */
    void onSettingsResponse(boolean bool, @Nullable SettingsResponse response, @NotNull String err);
    void onAgreementResponse(boolean bool, @Nullable SettingsResponse response, @NotNull String err);
    void onInfoUpdated();
}
