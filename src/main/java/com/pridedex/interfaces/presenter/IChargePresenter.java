/*
 * Mixes void requests with two synchronous getters. loadWallet returns a float and
 * loadSignedAvatar returns a non-null String.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.DiamondGoodsBean;

import org.jetbrains.annotations.NotNull;

public interface IChargePresenter extends IBasePresenter {

    void refreshClient();

    /**
     * The value comes back as a float, so amounts carry binary floating-point rounding.
     */
    float loadWallet();

    @NotNull
    String loadSignedAvatar();

    void requestSetting();

    void requestDiamondGood(boolean isRefresh);

    void confirmCharge(@NotNull String type, @NotNull DiamondGoodsBean goods);

    void getAgreement();
}
