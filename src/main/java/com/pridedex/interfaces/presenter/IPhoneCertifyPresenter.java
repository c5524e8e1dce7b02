/*
 * Presenter contract with two void methods over a @NotNull phone string; identifyPhone also takes
 * a @NotNull code.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IPhoneCertifyPresenter extends IBasePresenter {

    void requestSms(@NotNull String phone);

    void identifyPhone(@NotNull String phone, @NotNull String code);

}
