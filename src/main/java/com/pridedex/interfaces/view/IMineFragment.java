/*
 * Declares account-page callbacks for an IBaseView implementer. They carry banners, avatar frames,
 * certify status, coupon and moment counts, balance details, withdraw and settings results, and
 * task state. The withdraw and settings results share one shape: a success flag, a nullable entity
 * and a non-null code.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.AdsEntity;
import com.pridedex.interfaces.entities.AvatarFrameEntity;
import com.pridedex.interfaces.entities.CertifyStatusEntity;
import com.pridedex.interfaces.entities.SettingsResponse;
import com.pridedex.interfaces.entities.TaskResponse;
import com.pridedex.interfaces.entities.WithdrawEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IMineFragment extends IBaseView {

    void onInfoUpdated();

    void onSwitchTab();

    void onShowMsgNotifyPermission(boolean result);

    void onBannerChanged(@NotNull List<AdsEntity> result);

    void onCouponNumberResponse(int result);

    void onMomentNumberResponse(int result);

    void onAvatarFrameResponse(@NotNull List<AvatarFrameEntity> result);

    void onStatusChanged(@NotNull CertifyStatusEntity result);

    /**
     * Passes four raw values rather than an entity: an int ID followed by three floats, so the
     * amounts arrive as float values.
     */
    void onDetailResponse(int ID, float balance, float withdraw, float withdrawRMB);

    void onResponseWithdraw(boolean success,@Nullable WithdrawEntity result,@NotNull String code);

    void onSettingsResponse(boolean success,@Nullable SettingsResponse result,@NotNull String code);

    /**
     * TaskResponse is nullable here, unlike the non-null one passed to
     * IInfoEditActivity.onNoviceTask, so check it before use.
     */
    void onTaskState(@Nullable TaskResponse result);
}
