/*
 * requestSetting takes nothing. updateClient takes a non-null map from string keys to boxed
 * Boolean values.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ICommonSetPresenter extends IBasePresenter {

    void requestSetting();

    void updateClient(@NotNull Map<String, Boolean> model);
}
