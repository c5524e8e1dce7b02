/*
 * Presenter contract with two void methods; updateSetting takes a @NotNull map from String keys to
 * Boolean values.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ISettingNewMessagePresenter extends IBasePresenter {

    void requestSkinSwitch();

    void updateSetting(@NotNull Map<String, Boolean> paramMap);

}
