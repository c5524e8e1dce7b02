/*
 * IBaseView callbacks for a friends view: unread data and flags, interaction lists in initial and
 * additional form, per-number CloseFriend and online-remind status, intimacy data and a settings
 * result.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.CloseFriendsEntity;
import com.pridedex.interfaces.entities.IntimacyEntity;
import com.pridedex.interfaces.entities.SettingsResponse;
import com.pridedex.interfaces.entities.UnreadEntity;
import com.pridedex.interfaces.entities.db.CloseFriend;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ICloseFriendsFragment extends IBaseView {
    void onUnreadResponse(@NotNull UnreadEntity data);
    void onClearInteractUnreadResponse();
    void onRefreshInteract();
    /**
     * The refresh flag travels with the list; onMoreInteractResponse takes the same pair.
     */
    void onInteractResponse(boolean refresh, @NotNull List<CloseFriendsEntity> list);
    void onMoreInteractResponse(boolean refresh, @NotNull List<CloseFriendsEntity> list);
    /**
     * Keyed by a non-null number string, as onOnlineRemindStatusResponse is, so both can be
     * matched to the same entry.
     */
    void onCloseFriendResponse(@NotNull String number, @NotNull CloseFriend closeFriend);
    /**
     * status is a plain int; this interface does not fix its allowed values.
     */
    void onOnlineRemindStatusResponse(@NotNull String number, int status);
    void onIntimacyResponse(@NotNull IntimacyEntity entity);
    void onSumUnreadResponse(boolean hasUnreadMsg);
    void onSettingsResponse(boolean b, @Nullable SettingsResponse response, @NotNull String err);
}
