/*
 * Declares three callbacks for an IBaseView implementer: an int bottom-tab switch, an int unread
 * update and a no-argument user info refresh.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

public interface IMainActivity extends IBaseView {

    void onSwitchBottomTab(int result);

    void updateMessageUnread(int result);

    void onUserInfoUpdate();

}
