/*
 * Declares settings-page callbacks for an IBaseView implementer. They carry certify status,
 * cancellation and logout outcomes, two settings results, city-switch get and set results, and a
 * skin-switch Setting. Most pair a success flag with a non-null message or code string.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.CertifyStatusEntity;
import com.pridedex.interfaces.entities.Setting;
import com.pridedex.interfaces.entities.SettingsResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ISettingActivity extends IBaseView {

    void onStatusChanged(@NotNull CertifyStatusEntity result);

    void onCancellationResponse(boolean result,@NotNull String code);

    void onSettingsResponse(boolean success,@Nullable SettingsResponse result,@NotNull String code);
    void onSkinSettingsResponse(boolean success, @Nullable SettingsResponse skinsChange, @NotNull String msg);

    void onLogoutFailed();

    /**
     * The get and set variants share one signature: a success flag, an int value and a non-null
     * message.
     */
    void onGetCitySwitch(boolean isSuc,int data,@NotNull String msg);
    void onSetCitySwitch(boolean isSuc,int data,@NotNull String msg);

    void onSkinSwitchResponse(boolean success, @Nullable Setting settings, @NotNull String message);

}
