/*
 * exchange receives the amount as a non-null String, so parsing and range checks are not part of
 * this interface.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IExchangeCrystalPresenter extends IBasePresenter {

    void exchange(@NotNull String amount);

    void requestWithdraw();
}
