/*
 * Presenter contract extending IBasePresenter with three void methods that take no arguments.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface ITaskCenterPresenter extends IBasePresenter {

    void getTaskList();

    void getCountDown();

    void getSettings();

}
