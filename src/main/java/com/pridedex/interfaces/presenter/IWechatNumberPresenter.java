/*
 * Single void method taking a @NotNull wechat string, without the int type that
 * ISetWechatPresenter's version takes.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IWechatNumberPresenter extends IBasePresenter {

    void submitWechatSettings(@NotNull String wechat);

}
