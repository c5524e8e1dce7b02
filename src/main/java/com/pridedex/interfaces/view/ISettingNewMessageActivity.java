/*
 * Callbacks for a message settings screen: a notify permission flag and the outcome of a skin
 * switch.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.Setting;

public interface ISettingNewMessageActivity extends IBaseView {
    void onShowMsgNotifyPermission(boolean notify);
    void onSkinSwitchResponse(boolean isSuccess, Setting data, String message);
}
