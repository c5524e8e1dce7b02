/*
 * Presenter contract extending IBasePresenter. loadWallet is the only method here that returns a
 * value, a float; the other four return void.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.DiamondGoodsBean;

import org.jetbrains.annotations.NotNull;

public interface IPayPresenter extends IBasePresenter {
    void requestSetting();

    void confirmCharge(@NotNull String type, @NotNull DiamondGoodsBean item);

    void requestDiamondGood(boolean isLoadMore);

    void refreshClient();

    float loadWallet();
}
