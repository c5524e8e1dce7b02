/*
 * Presenter contract with two void methods, both taking a @NotNull phone string; bindPhone also
 * takes the code.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IPhoneBindPresenter extends IBasePresenter {

    void sandCode(@NotNull String phone);

    void bindPhone(@NotNull String phone, @NotNull String code);

}
