/*
 * Presenter contract with four void methods that take no arguments; requestSettings and
 * getSettings are declared side by side.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface ISplashPresenter extends IBasePresenter {
    void intoActivityDelay();
    void checkToken();
    void requestSettings();
    void getSettings();
}
