/*
 * getInteract takes a refresh flag, getMoreInteract adds page and size ints, and smsContact needs
 * an Android Context and an id.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IMessageInteractPresenter extends IBasePresenter {

    void getInteract(boolean isRefresh);

    void getMoreInteract(int page, int size, boolean isRefresh);

    void smsContact(@NotNull Context context, @NotNull String id);
}
