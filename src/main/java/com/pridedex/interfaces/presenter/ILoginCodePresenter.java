/*
 * Eleven void calls. login is overloaded, and its two forms order their strings differently.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ILoginCodePresenter extends IBasePresenter {

    void getSettings();

    void requestCode(@NotNull String phone);

    /**
     * Argument order here is areaCode then phone, the reverse of the four-argument overload.
     */
    void login(@NotNull String areaCode, @NotNull String phone, @NotNull String code);

    /**
     * Here phone comes before areaCode, matching getTemporaryToken. All four arguments are
     * non-null Strings, so a swap still compiles.
     */
    void login(@NotNull String phone, @NotNull String areaCode, @NotNull String code, @NotNull String inviterCode);

    void getTemporaryToken(@NotNull String phone, @NotNull String areaCode);

    void fastLogin();

    void updateDevice(@NotNull String tempToken, @NotNull String authCode);

    void getNicknameAndSubmit();

    void loginWx();

    void loginPwd(@NotNull String code, @NotNull String pwd);

    void customerService(@NotNull Context context);
}
