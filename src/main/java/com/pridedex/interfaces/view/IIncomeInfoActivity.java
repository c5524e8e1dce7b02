/*
 * IBaseView callbacks for an income view: gift, chat and bonus lists in initial and additional
 * form, card and withdraw results, two SettingsResponse results and a certification status update.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.BonusEntity;
import com.pridedex.interfaces.entities.CertifyStatusEntity;
import com.pridedex.interfaces.entities.DeptEntity;
import com.pridedex.interfaces.entities.SettingsResponse;
import com.pridedex.interfaces.entities.WithdrawCardEntity;
import com.pridedex.interfaces.entities.WithdrawEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IIncomeInfoActivity extends IBaseView {
    /**
     * Only the gift callbacks pair the list with a non-null error string; the chat and bonus
     * callbacks pass only the list.
     */
    void onGiftResponse(@NotNull String errMsg, @NotNull List<DeptEntity> list);
    void onChatResponse(@NotNull List<DeptEntity> list);
    void onBonusResponse(@NotNull List<BonusEntity> list);
    void onCardInformation(@Nullable WithdrawCardEntity entity);//银行卡信息返回
    void onResponseWithdraw(boolean b, @Nullable WithdrawEntity withdrawEntity, @NotNull String errMsg);//提现额回调
    void onMoreGiftResponse(@NotNull String errMsg, @NotNull List<DeptEntity> list);
    void onMoreChatResponse(@NotNull List<DeptEntity> list);
    void onMoreBonusResponse(@NotNull List<BonusEntity> list);
    /**
     * Same shape as onSettingsResponse; the two differ only by name, so an implementation tells
     * the sources apart by which method is called.
     */
    void onUserSettingsResponse(boolean b, @Nullable SettingsResponse response, @NotNull String errMsg);
    void onSettingsResponse(boolean b, @Nullable SettingsResponse response, @NotNull String errMsg);
    void onStatusChanged(@NotNull CertifyStatusEntity certifyStatusEntity);
}
