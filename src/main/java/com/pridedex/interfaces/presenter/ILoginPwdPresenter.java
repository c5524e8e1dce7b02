/*
 * One void login call taking areaCode then phone, both non-null, with no code or password
 * argument.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ILoginPwdPresenter extends IBasePresenter {

    void login(@NotNull String areaCode, @NotNull String phone);
}
