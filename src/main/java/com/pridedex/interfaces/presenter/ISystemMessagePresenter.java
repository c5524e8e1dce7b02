/*
 * Presenter contract extending IBasePresenter with two void methods that take no arguments.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface ISystemMessagePresenter extends IBasePresenter {

    void requestSystemList();

    void clearUnRead();

}
