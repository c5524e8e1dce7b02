/*
 * Callback that hands a system message screen the loaded list of messages.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.SystemMessage;

import java.util.List;

public interface ISystemMessageActivity extends IBaseView {
    void onListResponse(List<SystemMessage> list);
}
