/*
 * Both void calls take the same kind of non-null targetId string, so one id can drive either
 * request.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IBusyPresenter extends IBasePresenter {

    void getName(@NotNull String targetId);

    void sendOfflineMessages(@NotNull String targetId);
}
