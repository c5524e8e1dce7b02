/*
 * Presenter contract with two void methods; submitWechatSettings takes an int type plus a @NotNull
 * wechat string.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ISetWechatPresenter extends IBasePresenter {

    void getWechatInfo();

    void submitWechatSettings(int type, @NotNull String wechat);

}
