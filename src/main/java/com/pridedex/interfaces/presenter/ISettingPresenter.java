/*
 * Presenter contract extending IBasePresenter with ten void methods. It repeats updateSetting and
 * requestSkinSwitch from ISettingNewMessagePresenter with identical signatures.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ISettingPresenter extends IBasePresenter {

    void updateSetting(@NotNull Map<String, Boolean> paramMap);

    void requestSkinSwitch();

    void logout();

    void cancellation();

    void customerService(@NotNull Context context);

    void getCertifyStatus();

    void getSettings();

    void getCitySwitch();

    /**
     * Takes the status as an int, while getCitySwitch takes no arguments.
     */
    void setCitySwitch(int status);

    void requestSkinSetting();

}
