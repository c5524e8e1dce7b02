/*
 * Declares friend-request callbacks for an IBaseView implementer: a non-null AddFriendResponse
 * list and a boolean result once handling completes.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.AddFriendResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface INewFriendActivity extends IBaseView {

    void onFriendChanged(@NotNull List<AddFriendResponse> result);

    void onHandleFriendComplete(boolean result);
}
