/*
 * Presenter contract with four void methods.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IWithdrawPresenter extends IBasePresenter {
    void requestWithdraw();

    void withdraw(int type, float money, @NotNull String account, @NotNull String realname);

    void requestSetting();

    void requestChargeList(@NotNull String money);

}
