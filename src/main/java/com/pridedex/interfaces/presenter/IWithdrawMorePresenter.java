/*
 * Presenter contract extending IBasePresenter with five void methods.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IWithdrawMorePresenter extends IBasePresenter {
    void requestSetting();

    void requestWithdraw();

    /**
     * Takes the same int type, float money, account and realname as IWithdrawPresenter.withdraw,
     * plus bank_name and provinces.
     */
    void withdrawal(int type, float money, @NotNull String account, @NotNull String realname, @NotNull String bank_name,@NotNull String provinces);

    void getCardInformation();

    void customerService(@NotNull Context context);
}
