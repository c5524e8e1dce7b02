/*
 * Presenter contract extending IBasePresenter. Three methods return values directly: a float, and
 * a User and a String that are both annotated @NotNull. The other eleven return void.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.User;

import org.jetbrains.annotations.NotNull;

public interface IMinePresenter extends IBasePresenter {
    float loadWallet();

    void getTaskList();

    @NotNull
    User getClient();

    @NotNull
    String loadSignedAvatar();

    void loadBanner(int type);

    void getAvatarFrame();

    void getMomentNumber();

    void getCouponNumber();

    void wxRegister();

    void refreshClient();

    void getSettings();

    void getCertifyStatus();

    void requestWithdraw();

    void requestInviteList();
}
