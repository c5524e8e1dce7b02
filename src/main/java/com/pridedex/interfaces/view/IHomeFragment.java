/*
 * IBaseView callbacks for a home screen: task level, a settings result, permission and version
 * prompts, feature and event toggles, an award number, gift roll data, banners and tips, plus
 * customer-service and tab-switch triggers.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.AdsEntity;
import com.pridedex.interfaces.entities.GiftRollResponse;
import com.pridedex.interfaces.entities.SettingsResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IHomeFragment extends IBaseView {
    /**
     * level is a long, where other status values in these callbacks are int.
     */
    void onTaskState(long level);
    void onSettingsResponse(boolean b, @Nullable SettingsResponse response, @NotNull String msg);
    void onShowMsgNotifyPermission(boolean show);
    void onAppVersionPermission();
    void onNewFunctionConfig(boolean enabled);
    void onShowAwardPopup(@NotNull String no);
    void onGiftRoll(@NotNull GiftRollResponse entity);
    void customerService();
    void onSwitchTab();
    void onBannerChanged(@NotNull List<AdsEntity> list);
    void onValentineEnableResponse(boolean enabled);
    /**
     * Carries a success flag and a non-null list of GiftRollResponse, whereas onGiftRoll takes a
     * single one.
     */
    void onGiftsPopupChanged(boolean success, @NotNull List<GiftRollResponse> giftRollResponseList);
    void onFreeVideoTips(boolean show);
}
