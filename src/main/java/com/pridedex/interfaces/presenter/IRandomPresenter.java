/*
 * Presenter contract with four void methods; only checkConsumption takes arguments, two @NotNull
 * id strings.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IRandomPresenter extends IBasePresenter {

    void startMatching();

    void stopMatching();

    void freeVideo();

    void checkConsumption(@NotNull String clientId, @NotNull String videoId);

}
