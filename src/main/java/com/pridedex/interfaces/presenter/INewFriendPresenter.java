/*
 * Presenter contract extending IBasePresenter with three void methods.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.AddFriendResponse;

import org.jetbrains.annotations.NotNull;

public interface INewFriendPresenter extends IBasePresenter {
    void requestNewFriend(boolean isLoadMore);

    void handleRequest(@NotNull AddFriendResponse item, boolean isAccepted);

    void clearUnread();

}
