/*
 * getInteract takes only a refresh flag, while getMoreInteract adds explicit page and size ints.
 * smsContact needs a Context and an id.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ICloseFriendsPresenter extends IBasePresenter {

    void getInteract(boolean isRefresh);

    void getMoreInteract(int page, int size, boolean isRefresh);

    void requestSetting();

    void smsContact(@NotNull Context context, @NotNull String id);
}
