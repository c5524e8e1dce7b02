/*
 * Presenter contract extending IBasePresenter; getUnreadNum returns an int, and the other three
 * methods return void.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface IMessagePresenter extends IBasePresenter {
    void getOnlineList();
    int getUnreadNum();
    void updateSystemUser();
    void getSettings();
}
