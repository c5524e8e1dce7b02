/*
 * refreshMoment takes nothing, loadMoreMoment takes an explicit page int, and spotFabulous takes a
 * non-null string id with an int uid.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IDelistingDatePresenter extends IBasePresenter {
    void refreshMoment();

    void loadMoreMoment(int page);

    void spotFabulous(@NotNull String id, int uid);

}
