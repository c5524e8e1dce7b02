/*
 * Fourteen no-argument void calls: four request and requestMore pairs followed by six standalone
 * requests. None of them returns data directly.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface IIncomeInfoPresenter extends IBasePresenter {
    void requestFreeze();

    void requestMoreFreeze();

    void requestBonus();

    void requestMoreBonus();

    void requestChat();

    void requestMoreChat();

    void requestGift();

    void requestMoreGift();

    void requestWithdraw();

    /**
     * requestSetting and getSettings have identical empty signatures, so only the name separates
     * them.
     */
    void requestSetting();

    void getCardInformation();

    void getCertifyStatus();

    void getSettings();

    void getUserSettings();
}
