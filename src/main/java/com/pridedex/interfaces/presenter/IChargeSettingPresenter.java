/*
 * requestSetting and getSettings take nothing. updateSetting sends a non-null map whose boxed
 * Integer values may still be null.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface IChargeSettingPresenter extends IBasePresenter {

    void requestSetting();

    void updateSetting(@NotNull Map<String, Integer> model);

    void getSettings();
}
