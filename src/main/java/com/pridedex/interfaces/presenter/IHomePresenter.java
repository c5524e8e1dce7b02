/*
 * Mostly no-argument void requests. loadBanner takes an int group id, and getAvatarUrl
 * synchronously returns a non-null String for a given header string.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IHomePresenter extends IBasePresenter {

    void loadBanner(int giftGroupId);

    void getSettings();

    void getNewFunctionConfig();

    @NotNull
    String getAvatarUrl(@NotNull String header);

    void getTaskState();

    void getGiftsPopup();

    void freeVideo();

    void valentineCheckEnable();
}
