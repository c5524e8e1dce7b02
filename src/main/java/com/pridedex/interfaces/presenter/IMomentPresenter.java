/*
 * Presenter contract with three void methods. Its loadMoreMoment takes page first and then userId,
 * the reverse of IMomentMorePresenter's order.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IMomentPresenter extends IBasePresenter {

    void refreshMoment(@NotNull String userId);

    void loadMoreMoment(int page, @NotNull String userId);

    void deleteMoment(@NotNull String momentId);

}
