/*
 * Declares message-tab callbacks for an IBaseView implementer. They report unread flags and
 * counts, banners, friend changes, a permission flag, tab switches and rocket state. Only
 * onIsShowRocket accepts null.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.AddFriendResponse;
import com.pridedex.interfaces.entities.AdsEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IMsgFriFragment extends IBaseView {
    void onInfoUpdated();

    void onCallMissedUnread(boolean result);

    void onLookedMeUnread(boolean result);

    void onGreetingCount(int result);

    void onCloseFriendUnread(int result);

    void onBannerChanged(@NotNull List<AdsEntity> result);

    void onMsgTabUnread(int result);

    void onFriendChanged(@NotNull List<AddFriendResponse> result);

    void onShowMsgNotifyPermission(boolean result);

    void onSwitchTab(int result);
    void onIsForeverSpeeding(boolean result);

    /**
     * Integer is boxed and nullable, so unboxing it without a null check throws
     * NullPointerException.
     */
    void onIsShowRocket(@Nullable Integer result);

    void onRocketAccelerateStatus(int result);

}
