/*
 * requestChargeList and loadMoreChargeList take the same type string. requestWithdraw takes
 * nothing, and all three return void.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IChargeListPresenter extends IBasePresenter {

    void requestChargeList(@NotNull String type);

    void loadMoreChargeList(@NotNull String type);

    void requestWithdraw();
}
