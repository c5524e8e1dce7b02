/*
 * Presenter contract extending IBasePresenter whose five methods all return void. The three that
 * take arguments require a @NotNull Context or @NotNull id strings.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IOnlinePresenter extends IBasePresenter {

    void getOnlineList();

    void getMoreOnlineList();

    void smsContact(@NotNull Context context, @NotNull String client_id);

    void videoContact(@NotNull Context context, @NotNull String client_id);

    void checkConsumption(@NotNull String clientId, @NotNull String videoId);
}
