/*
 * Declares interaction-list callbacks for an IBaseView implementer. Lists of CloseFriendsEntity
 * arrive with a boolean flag, named clear on the first delivery and refresh on the next. Around
 * them come unread data, close-friend and intimacy results, an online-remind status and a
 * sort-opening signal.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.CloseFriendsEntity;
import com.pridedex.interfaces.entities.IntimacyEntity;
import com.pridedex.interfaces.entities.UnreadEntity;
import com.pridedex.interfaces.entities.db.CloseFriend;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IMessageInteractFragment extends IBaseView {

    void onInteractResponse(boolean clear,@NotNull List<CloseFriendsEntity> result);

    void onMoreInteractResponse(boolean refresh,@NotNull List<CloseFriendsEntity> result);

    void onRefreshInteract();

    /**
     * Pairs a result string with the CloseFriend record it concerns, so the implementer knows
     * which entry to update.
     */
    void onCloseFriendResponse(@NotNull String result, @NotNull CloseFriend bean);

    void onUnreadResponse(@NotNull UnreadEntity result);

    void onSumUnreadResponse(boolean result);

    void onClearInteractUnreadResponse();
    /**
     * The status arrives as a primitive int together with a non-null code string.
     */
    void onOnlineRemindStatusResponse(@NotNull String code,int status);

    void onOpenInteractSort(boolean reset);

    void onIntimacyResponse(@NotNull IntimacyEntity result);
}
