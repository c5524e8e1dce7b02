/*
 * Presenter contract with one void method, getPhotoList, which takes a @NotNull userId.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ITimeToReceiveMessageSettingsPresenter extends IBasePresenter {
    void getPhotoList(@NotNull String userId);
}
