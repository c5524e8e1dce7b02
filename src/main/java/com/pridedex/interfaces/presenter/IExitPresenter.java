/*
 * Three void requests, plus startConversation, which takes an Android Context under the parameter
 * name view.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IExitPresenter extends IBasePresenter {
    void getClient(@NotNull String username);

    void getExitRetain();

    void getConversations();

    void startConversation(@NotNull Context view);
}
