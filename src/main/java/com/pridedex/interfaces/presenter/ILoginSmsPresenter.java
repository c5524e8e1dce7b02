/*
 * Four void calls. login takes four non-null strings in the order areaCode, phone, code,
 * inviterCode, and customerService needs an Android Context.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ILoginSmsPresenter extends IBasePresenter {

    void requestCode(@NotNull String phone);

    void login(@NotNull String areaCode, @NotNull String phone, @NotNull String code, @NotNull String inviterCode);

    void getNicknameAndSubmit();

    void customerService(@NotNull Context context);
}
