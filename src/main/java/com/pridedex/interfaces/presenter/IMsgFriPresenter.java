/*
 * Presenter contract extending IBasePresenter whose six methods all return void. loadBanner takes
 * both a boolean and an int.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface IMsgFriPresenter extends IBasePresenter {
    void loadBanner(boolean isShowPop,int type);

    void requestNewFriend(boolean refresh);

    void getGreetings();

    void rocketAccelerateStatus(int status);

    void isShowRocket();

    void isForeverSpeeding();
}
